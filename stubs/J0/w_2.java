// Replacement for the ID token check's exception: nonce missing.
package J0;

public class w_2 extends RuntimeException {
    public w_2(String message) {
        super(message);
    }
}
