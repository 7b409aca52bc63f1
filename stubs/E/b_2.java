// Stand-in for the biometric prompt (device), built on the prompt host.
package E;

import X.n_2;

public class b_2 {
    public final n_2 a;

    public b_2(n_2 a) {
        this.a = a;
    }
}
