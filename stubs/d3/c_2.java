// Replacement for the HTTP client's task queue.
package d3;

public class c_2 {
    public final String b;

    public c_2(String b) {
        this.b = b;
    }
}
