// Replacement for a protobuf message class whose content is not kept; it holds its kind.
package V0;

public class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
