// Replacement for the ID token check's exception: audience (aud) mismatch.
package J0;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
