package app.biometric;

/** The prompt's options. */
public final class AuthOptions {
}
