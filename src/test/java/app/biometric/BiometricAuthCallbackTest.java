package app.biometric;

import static org.junit.Assert.assertEquals;

import c0.y_2;
import callback.ResultCallback;
import errors.BaseError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiometricAuthCallbackTest {
    private final List<Object> received = new ArrayList<>();

    private final List<Runnable> queued = new ArrayList<>();

    private final BiometricAuthCallback callback = new BiometricAuthCallback(new y_2(), new h_2(),
            new AuthStarter(1, new AuthManager(queued::add), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    received.add(result);
                }

                @Override
                public void onError(BaseError error) {
                    received.add(error);
                }
            }, "name", new HashMap<>(), false));

    @Test
    public void errorCodesReachTheCaller() {
        callback.E(7, "Too many attempts");
        callback.E(6, "No entry");
        assertEquals(List.of(AuthError.LOCKOUT, AuthError.UNKNOWN), received);
    }
}
