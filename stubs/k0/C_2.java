// Replacement for the list's state.
package k0;

public class C_2 {
    public final int a;

    public C_2(int a) {
        this.a = a;
    }

    /** The item count. */
    public int a() {
        return a;
    }
}
