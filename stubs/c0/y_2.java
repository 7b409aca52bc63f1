// Stand-in for the host's activity that shows the biometric prompt.
package c0;

public class y_2 {
}
