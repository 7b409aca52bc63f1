// Replacement for the ID token check's options.
package J0;

import java.util.Date;

public class q_2 {
    /** The expected issuer. */
    public final String a;

    /** The expected audience: the client id. */
    public final String b;

    /** Checks the signature; null when none is given. */
    public final p_2 c;

    /** The expected organization, an id (org_...) or a name; null to skip the check. */
    public final String d;

    /** The expected nonce; null to skip the check. */
    public final String e;

    /** Max age in seconds since the last authentication; null to skip the check. */
    public final Integer f;

    /** Leeway in seconds; null for the default. */
    public final Integer g;

    /** The clock; null for the current time. */
    public final Date h;

    public q_2(String a, String b, p_2 c, String d, String e, Integer f, Integer g, Date h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
