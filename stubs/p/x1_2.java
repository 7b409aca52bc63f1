// Replacement for the tooltip handler below API 26: it listens on its anchor view.
package p;

import android.view.MotionEvent;
import android.view.View;

public class x1_2 implements View.OnLongClickListener, View.OnHoverListener {
    /** The handler waiting to show. */
    public static x1_2 o;

    /** The handler showing. */
    public static x1_2 p;

    public final View e;

    public final CharSequence f;

    public x1_2(View e, CharSequence f) {
        this.e = e;
        this.f = f;
        e.setOnLongClickListener(this);
        e.setOnHoverListener(this);
    }

    /** Sets the handler waiting to show. */
    public static void b(x1_2 handler) {
        o = handler;
    }

    /** Hides this handler's tooltip. */
    public void a() {
        if (p == this) {
            p = null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        p = this;
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        return false;
    }
}
