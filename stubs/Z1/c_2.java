// Stand-in for the Flutter engine (host): it keeps what is registered with it.
package Z1;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Object> a = new ArrayList<>();
}
