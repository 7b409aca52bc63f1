// Stand-in for the sign-in API's result type that AuthUtils names; no member is used.
package F0;

public class a_2 {
}
