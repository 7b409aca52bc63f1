// Replacement for the view's record of unhandled key events below API 28.
package L;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class K_2 {
    public Object a;

    /** The views waiting for a key's up event, by key code. */
    public SparseArray<WeakReference<View>> b;

    /** The last event seen. */
    public WeakReference<KeyEvent> c;
}
