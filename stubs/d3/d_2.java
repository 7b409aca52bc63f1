// Replacement for the HTTP client's task runner: the logger its tasks and queues log to.
package d3;

import java.util.logging.Logger;

public class d_2 {
    public static final Logger j = Logger.getLogger(d_2.class.getName());
}
