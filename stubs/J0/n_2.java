// Replacement for the ID token check's exception: signature algorithm not accepted.
package J0;

public class n_2 extends RuntimeException {
    public n_2(String message) {
        super(message);
    }
}
