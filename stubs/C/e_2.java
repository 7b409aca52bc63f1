// Replacement for the vector drawable's path node: a command and its values.
package C;

public class e_2 {
    public char a;

    public float[] b;

    public e_2(char a, float[] b) {
        this.a = a;
        this.b = b;
    }

    public e_2(e_2 source) {
        this.a = source.a;
        this.b = source.b.clone();
    }
}
