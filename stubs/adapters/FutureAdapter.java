// Stand-in for AndroidX CallbackToFutureAdapter.
package adapters;

import futures.ResolvableFuture;
import futures.Resolver;

public class FutureAdapter {
    public static ResolvableFuture getFuture(Resolver resolver) {
        return attach(resolver, new ResolvableFuture());
    }

    // Hands the resolver a completer of future; a resolver that throws fails the future.
    public static ResolvableFuture attach(Resolver resolver, ResolvableFuture future) {
        P.i_2 completer = new P.i_2();
        completer.future = future;
        ResolvableFuture cancellation = completer.cancellationFuture = new ResolvableFuture();
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancellation.set(null);
            }
        }, Runnable::run);
        try {
            // The returned tag is dropped here; AndroidX keeps it.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
