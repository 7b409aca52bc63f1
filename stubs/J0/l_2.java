// Replacement for the ID token check's exception: expiration time (exp) missing.
package J0;

public class l_2 extends RuntimeException {
    public l_2(String message) {
        super(message);
    }
}
