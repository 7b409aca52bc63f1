// Replacement for the edge effect helper below API 31.
package O;

import android.widget.EdgeEffect;

public class b_2 {
    public static void a(EdgeEffect e, float deltaDistance, float displacement) {
        e.onPull(deltaDistance, displacement);
    }
}
