package app.biometric;

/** Holds the prompt's attempt count. */
public final class AttemptState {
    /**
     * Public and mutable, so holders read and change it directly.
     */
    public int count;

    public AttemptState(int count) {
        this.count = count;
    }
}
