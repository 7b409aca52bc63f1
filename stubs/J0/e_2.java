// Replacement for the ID token check's exception: authentication time (auth_time) missing.
package J0;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
