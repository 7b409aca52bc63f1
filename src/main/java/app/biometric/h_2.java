package app.biometric;

/** The prompt's options. */
public final class h_2 {
}
