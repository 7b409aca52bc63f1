// Replacement for the ID token check's exception: issuer (iss) missing.
package J0;

public class t_2 extends RuntimeException {
    public t_2(String message) {
        super(message);
    }
}
