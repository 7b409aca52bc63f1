// Stand-in for the biometric prompt's authentication result (device); no member is used.
package s;

public class s_2 {
}
