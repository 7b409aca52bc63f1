// Replacement for a protobuf message class: an entry of a number and two texts.
package B0;

public class a_2 {
    public final long a;

    public final String b;

    public final String c;

    public a_2(long a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
