// Replacement for the ID token check's exception: issuer (iss) mismatch.
package J0;

public class s_2 extends RuntimeException {
    public s_2(String message) {
        super(message);
    }
}
