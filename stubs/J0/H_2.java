// Replacement for the ID token check's exception: no signature checker.
package J0;

public class H_2 extends RuntimeException {
    public H_2(String message) {
        super(message);
    }
}
