// Replacement for the ID token check's exception: nonce mismatch.
package J0;

public class v_2 extends RuntimeException {
    public v_2(String message) {
        super(message);
    }
}
