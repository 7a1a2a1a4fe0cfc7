// Stand-in for CameraX CameraControl.OperationCanceledException.
package errors;

public class CanceledOperationException extends Exception {
    public CanceledOperationException(String message) {
        super(message);
    }
}
