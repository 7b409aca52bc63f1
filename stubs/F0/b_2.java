// Replacement for the sign-in API's error: its status code, error code, description and extra values.
package F0;

import java.util.Map;

public class b_2 extends RuntimeException {
    /** The error code, such as invalid_grant. */
    public final String e;

    /** The error's description. */
    public final String f;

    /** The HTTP status code. */
    public final int g;

    /** Further values of the error's body; null when it had none. */
    public final Map<String, Object> h;

    public b_2(String e, String f, int g, Map<String, Object> h, Throwable cause) {
        super(f, cause);
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The password was refused as not strong enough. */
    public boolean c() {
        return "invalid_password".equals(e) && "PasswordStrengthError".equals(h.get("name"));
    }

    /** The refresh token belongs to a user who was deleted. */
    public boolean d() {
        return "invalid_grant".equals(e) && "The user of this refresh token no longer exists.".equals(f);
    }
}
