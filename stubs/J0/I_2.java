// Replacement for the ID token check's exception: subject (sub) missing.
package J0;

public class I_2 extends RuntimeException {
    public I_2(String message) {
        super(message);
    }
}
