// Replacement for the HTTP client's parsed URL.
package a3;

public class n_2 {
    /** The host. */
    public final String d;

    public n_2(String d) {
        this.d = d;
    }
}
