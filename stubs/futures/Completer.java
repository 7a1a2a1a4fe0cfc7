// Stand-in for AndroidX CallbackToFutureAdapter.Completer: completes the future FutureAdapter handed out.
package futures;

public class Completer {
    public ResolvableFuture future = new ResolvableFuture();
    // Set by FutureAdapter: completes when future is cancelled.
    public ResolvableFuture cancellationFuture;

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
