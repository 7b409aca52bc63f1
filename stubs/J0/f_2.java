// Replacement for the ID token check's exception: authorized party (azp) mismatch.
package J0;

public class f_2 extends RuntimeException {
    public f_2(String message) {
        super(message);
    }
}
