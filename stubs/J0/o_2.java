// Replacement for the ID token check's exception: expiration time (exp) passed.
package J0;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
