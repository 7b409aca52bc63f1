// Replacement for the HTTP client's queued task.
package d3;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
