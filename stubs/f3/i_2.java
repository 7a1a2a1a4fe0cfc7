// Stand-in for a CameraX capture-result checker (stored short name f3.i_2); kind picks the check.
package f3;

public class i_2 {
    public i_2(int kind) {
    }
}
