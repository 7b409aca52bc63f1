package app.biometric;

import X.n_2;

import c0.y_2;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Adapts the prompt's outcomes (error, success) onto the AuthStarter that continues the flow; both
 * go to that one callback, and a failed attempt, after which the prompt stays open, goes to none.
 */
public final class BiometricAuthCallback extends m1.a_2 {
    public final y_2 context;

    public final AuthOptions authOptions;

    public final E.b_2 promptWrapper;

    public final AuthStarter callback;

    public final AttemptState attemptState;

    public BiometricAuthCallback(y_2 context, AuthOptions authOptions, AuthStarter callback) {
        super();
        this.context = context;
        this.authOptions = authOptions;
        this.promptWrapper = new E.b_2(new n_2(context));
        this.callback = callback;
        this.attemptState = new AttemptState(0);
    }

    @Override
    public final void E(int errorCode, CharSequence errString) {
        // Translate the prompt's error code; codes without an entry are reported as UNKNOWN
        Map errorMap = MapsKt.mapOf(new Pair(1, AuthError.HARDWARE_UNAVAILABLE), new Pair(2, AuthError.UNABLE_TO_PROCESS), new Pair(3, AuthError.TIMEOUT), new Pair(4, AuthError.NO_SPACE), new Pair(5, AuthError.CANCELED), new Pair(7, AuthError.LOCKOUT), new Pair(8, AuthError.VENDOR), new Pair(9, AuthError.LOCKOUT_PERMANENT), new Pair(10, AuthError.USER_CANCELED), new Pair(11, AuthError.NO_BIOMETRICS), new Pair(12, AuthError.HARDWARE_NOT_PRESENT), new Pair(13, AuthError.NEGATIVE_BUTTON), new Pair(14, AuthError.NO_DEVICE_CREDENTIAL));
        // Boxed lookup: codes 6 and anything outside 1 to 14 have no entry and fall through to
        // UNKNOWN below.
        AuthError error = (AuthError) errorMap.get(Integer.valueOf(errorCode));
        if (error == null) {
            error = AuthError.UNKNOWN;
        }
        this.callback.onError(error);
    }

    @Override
    public final void F() {
        // A failed attempt does not end the flow: the prompt stays open for a retry, and its final
        // outcome arrives through E or G. The attempt is only counted.
        this.attemptState.count++;
    }

    @Override
    public final void G(s.s_2 result) {
        // The result object is ignored; success is reported as TRUE only.
        this.callback.onSuccess(Boolean.TRUE);
    }
}
