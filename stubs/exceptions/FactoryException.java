// Stand-in for CameraX InitializationException.
package exceptions;

public class FactoryException extends Exception {
    public FactoryException(Throwable cause) {
        super(cause);
    }
}
