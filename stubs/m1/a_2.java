// Stand-in for the biometric prompt's callback base (device): the prompt calls these on its outcomes.
package m1;

public abstract class a_2 {
    /** An unrecoverable error, with the prompt's error code. */
    public abstract void E(int errorCode, CharSequence errString);

    /** One attempt that was not recognized. */
    public abstract void F();

    /** Authentication succeeded. */
    public abstract void G(s.s_2 result);
}
