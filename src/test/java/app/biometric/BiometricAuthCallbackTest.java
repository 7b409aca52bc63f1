/*
 * Drives a BiometricAuthCallback whose manager's executor only collects tasks into queued, so each
 * test can see what was queued before running it by hand. Whatever reaches the caller's
 * ResultCallback, a success value or an error, lands in received in arrival order.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /**
     * Each outcome passed to the ResultCallback below is appended to received, and the tests
     * remove or compare entries from its front.
     */
    private final BiometricAuthCallback callback = new BiometricAuthCallback(new y_2(), new AuthOptions(),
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
    public void errorsReachTheCallerAtOnce() {
        // Indexed by the code passed to E: codes 0, 6 and 15 all expect UNKNOWN, so byCode[7] is
        // LOCKOUT even though LOCKOUT is the sixth enum constant.
        AuthError[] byCode = {AuthError.UNKNOWN, AuthError.HARDWARE_UNAVAILABLE, AuthError.UNABLE_TO_PROCESS,
                AuthError.TIMEOUT, AuthError.NO_SPACE, AuthError.CANCELED, AuthError.UNKNOWN, AuthError.LOCKOUT,
                AuthError.VENDOR, AuthError.LOCKOUT_PERMANENT, AuthError.USER_CANCELED, AuthError.NO_BIOMETRICS,
                AuthError.HARDWARE_NOT_PRESENT, AuthError.NEGATIVE_BUTTON, AuthError.NO_DEVICE_CREDENTIAL,
                AuthError.UNKNOWN};
        for (int code = 0; code < byCode.length; code++) {
            callback.E(code, "error");
            assertEquals("code " + code, byCode[code], received.remove(0));
        }
        // Errors must not go through the executor, so nothing may have been queued.
        assertEquals(List.of(), queued);
    }

    @Test
    public void aMissedAttemptLeavesThePromptOpenForTheRetry() {
        // After F nothing reaches the caller; the later G must still queue a task whose run hands
        // back the stored time.
        callback.F();
        assertEquals(List.of(), received);
        callback.G(new s.s_2());
        queued.get(0).run();
        assertEquals(List.of(callback.callback.manager.lastAuthenticatedAt.get()), received);
    }

    @Test
    public void successRunsTheTaskOnTheExecutorWithTheAuthenticationTime() {
        long before = System.currentTimeMillis();
        callback.G(new s.s_2());
        assertEquals(List.of(), received);
        assertEquals(1, queued.size());
        long authenticatedAt = callback.callback.manager.lastAuthenticatedAt.get();
        // The stored time is in milliseconds since the epoch and is taken no earlier than before.
        assertTrue(authenticatedAt >= before);
        queued.get(0).run();
        assertEquals(List.of(authenticatedAt), received);
    }
}
