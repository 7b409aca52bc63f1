// Replacement for the sign-in API's network failure.
package E0;

public class c_2 extends RuntimeException {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
