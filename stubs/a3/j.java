// Replacement for the HTTP client's cookie date patterns; each matches one token of a date.
package a3;

import java.util.regex.Pattern;

public class j {
    /** Year of two to four digits. */
    public static final Pattern j = Pattern.compile("(\\d{2,4})[^\\d]*");

    /** Month name; each is four characters on, so its index / 4 is its number. */
    public static final Pattern k = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");

    /** Day of month. */
    public static final Pattern l = Pattern.compile("(\\d{1,2})[^\\d]*");

    /** Time: hour, minute, second. */
    public static final Pattern m = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
}
