// Replacement for the ID token check's exception: organization name (org_name) mismatch.
package J0;

public class D_2 extends RuntimeException {
    public D_2(String message) {
        super(message);
    }
}
