// Stand-in for Guava/CameraX AsyncFunction (futures.AsyncFunction and C.a_2 are the same interface).
package app.concurrent;

import listenable.ListenableFuture;

public interface FutureFunction {
    ListenableFuture apply(Object input);
}
