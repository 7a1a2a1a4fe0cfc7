// Stand-in for CameraX OperationCanceledException (stored short name Z1.e_2).
package Z1;

public class e_2 extends errors.CanceledOperationException {
    public e_2(String message) {
        super(message);
    }
}
