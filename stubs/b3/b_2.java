// Replacement for the HTTP client's utilities: the UTC time zone.
package b3;

import java.util.TimeZone;

public class b_2 {
    public static final TimeZone e = TimeZone.getTimeZone("UTC");
}
