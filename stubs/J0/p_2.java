// Replacement for the ID token's signature checker.
package J0;

import java.security.Signature;
import java.util.List;

public class p_2 {
    /** The algorithms the token may be signed with, such as RS256. */
    public final List<String> a;

    /** Initialized for verification with the signer's public key. */
    public final Signature b;

    public p_2(List<String> a, Signature b) {
        this.a = a;
        this.b = b;
    }
}
