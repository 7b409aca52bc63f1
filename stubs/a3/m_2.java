// Replacement for the HTTP client's URL builder; parsing is handed on to java.net.URI.
package a3;

import java.net.URI;
import java.net.URISyntaxException;

public class m_2 {
    /** The host parsed last. */
    public String a;

    /** Parses an absolute http or https URL; base is not used. */
    public m_2 d(n_2 base, String input) {
        URI uri;
        try {
            uri = new URI(input);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String scheme = uri.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme) || uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        a = uri.getHost();
        return this;
    }

    public n_2 b() {
        return new n_2(a);
    }
}
