// Replacement for the list's vertical orientation helper over a ViewGroup.
package e0;

import android.view.View;
import android.view.ViewGroup;

public class b_2 {
    public final ViewGroup a;

    public b_2(ViewGroup a) {
        this.a = a;
    }

    public int b(View v) {
        return v.getBottom();
    }

    public int c(View v) {
        return v.getTop();
    }

    /** The height between the paddings. */
    public int f() {
        return a.getHeight() - a.getPaddingTop() - a.getPaddingBottom();
    }
}
