// Stand-in for the prompt host's wrapper around the activity that shows the prompt.
package X;

import c0.y_2;

public class n_2 {
    public final y_2 a;

    public n_2(y_2 a) {
        this.a = a;
    }
}
