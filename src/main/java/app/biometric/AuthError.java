package app.biometric;

import errors.BaseError;

/** The prompt's outcomes that end the flow with an error. */
public enum AuthError implements BaseError {
    HARDWARE_UNAVAILABLE,
    UNABLE_TO_PROCESS,
    TIMEOUT,
    NO_SPACE,
    CANCELED,
    LOCKOUT,
    VENDOR,
    LOCKOUT_PERMANENT,
    USER_CANCELED,
    NO_BIOMETRICS,
    HARDWARE_NOT_PRESENT,
    NEGATIVE_BUTTON,
    NO_DEVICE_CREDENTIAL,
    /**
     * UNKNOWN also covers codes with no constant of their own, such as 0, 6 and 15.
     */
    UNKNOWN,
    FAILED
}
