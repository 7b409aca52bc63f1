// Replacement for the ID token check's exception: issued at (iat) missing.
package J0;

public class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}
