// Replacement for the tooltip helper from API 26 on.
package p;

import android.view.View;

public class v1_2 {
    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
