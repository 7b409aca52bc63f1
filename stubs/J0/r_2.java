// Replacement for the ID token check's exception: invalid signature.
package J0;

public class r_2 extends RuntimeException {
    public r_2(String message) {
        super(message);
    }
}
