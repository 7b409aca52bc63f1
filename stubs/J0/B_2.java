// Replacement for the ID token check's exception: organization id (org_id) mismatch.
package J0;

public class B_2 extends RuntimeException {
    public B_2(String message) {
        super(message);
    }
}
