// Replacement for the view compat helper that offers unhandled key events below API 28.
package L;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import auth0.flutter.AuthUtils;

public class L_2 {
    public static boolean c(View view, KeyEvent event) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P && AuthUtils.handleUnhandledKeyEvent(view, event);
    }
}
