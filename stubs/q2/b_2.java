// Replacement for the platform channel's error: a code and a message.
package q2;

public class b_2 extends RuntimeException {
    public final String e;

    public b_2(String e, String message) {
        super(message);
        this.e = e;
    }
}
