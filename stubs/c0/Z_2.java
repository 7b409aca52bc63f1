// Stand-in for a host type that AuthUtils' constructor takes; no member is used.
package c0;

public class Z_2 {
}
