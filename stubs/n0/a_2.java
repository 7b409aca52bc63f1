// Replacement for the tracing helper from API 29 on.
package n0;

import android.os.Trace;

public class a_2 {
    public static boolean c() {
        return Trace.isEnabled();
    }
}
