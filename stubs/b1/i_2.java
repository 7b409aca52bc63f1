// Stand-in for the host's custom-tab intent type that AuthUtils names; no member is used.
package b1;

public class i_2 {
}
