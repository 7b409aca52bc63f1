// Replacement for a protobuf message class: an id, a name and its lists.
package B0;

import java.util.List;

public class f_2 {
    public final int a;

    public final String b;

    public final List<c_2> c;

    public final List<String> d;

    public final List<String> e;

    public final List<a_2> f;

    public final List<V0.f_2> g;

    public f_2(int a, String b, List<c_2> c, List<String> d, List<String> e, List<a_2> f, List<V0.f_2> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
