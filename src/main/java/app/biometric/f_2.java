package app.biometric;

/** Holds the prompt's attempt count. */
public final class f_2 {
    public int a;

    public f_2(int a) {
        this.a = a;
    }
}
