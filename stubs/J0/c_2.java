// Replacement for the ID token check's exception: audience (aud) missing.
package J0;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
