// Stand-in for Glide's CallbackException: a failure thrown by a request's callback.
package engine;

public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
