// Replacement for a protobuf message class: a text and a number.
package B0;

public class c_2 {
    public final String a;

    public final long b;

    public c_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
