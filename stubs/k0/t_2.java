// Replacement for the list's layout manager over a ViewGroup.
package k0;

import android.view.ViewGroup;

public class t_2 {
    public final ViewGroup a;

    public t_2(ViewGroup a) {
        this.a = a;
    }

    /** The child count. */
    public int p() {
        return a.getChildCount();
    }
}
