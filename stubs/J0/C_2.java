// Replacement for the ID token check's exception: organization id (org_id) missing.
package J0;

public class C_2 extends RuntimeException {
    public C_2(String message) {
        super(message);
    }
}
