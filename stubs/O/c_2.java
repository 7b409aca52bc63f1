// Replacement for the edge effect helper from API 31 on.
package O;

import android.widget.EdgeEffect;

public class c_2 {
    public static float b(EdgeEffect e) {
        return e.getDistance();
    }

    public static float c(EdgeEffect e, float deltaDistance, float displacement) {
        return e.onPullDistance(deltaDistance, displacement);
    }
}
