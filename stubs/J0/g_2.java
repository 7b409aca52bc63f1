// Replacement for the ID token check's exception: authorized party (azp) missing.
package J0;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
