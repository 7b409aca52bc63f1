// Replacement for the sign-in account: the client id and the domain's URL.
package E0;

import a3.n_2;

public class a_2 {
    /** The account last handed out, reused for the same client and host. */
    public static a_2 g;

    public final String a;

    public final n_2 b;

    public a_2(n_2 url, String clientId) {
        this.a = clientId;
        this.b = url;
    }
}
