// Replacement for the key event dispatcher's own interface.
package L;

import android.view.KeyEvent;

public interface i_2 {
    boolean d(KeyEvent event);
}
