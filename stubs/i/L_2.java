// Replacement for the resources flusher's helper.
package i;

import android.util.LongSparseArray;

public class L_2 {
    public static void a(LongSparseArray<?> entries) {
        entries.clear();
    }
}
