// Replacement for the list's layout params.
package k0;

import android.view.ViewGroup;

public class u_2 extends ViewGroup.LayoutParams {
    public u_2(int width, int height) {
        super(width, height);
    }
}
