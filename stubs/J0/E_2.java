// Replacement for the ID token check's exception: organization name (org_name) missing.
package J0;

public class E_2 extends RuntimeException {
    public E_2(String message) {
        super(message);
    }
}
