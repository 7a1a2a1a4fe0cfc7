// Stand-in for CameraX CameraUnavailableException (unchecked here).
package exceptions;

public class ComponentException extends RuntimeException {
    public ComponentException(String message) {
        super(message);
    }
}
