// Replacement for the ID token check's exception: authentication time (auth_time) past the max age.
package J0;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
