// Stand-in for AndroidX concurrent-futures' ListenableFuture.await().
package androidx.concurrent.futures

import app.concurrent.DispatchRunnable
import executors.ListenerExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the future is done, resumed by the future-to-coroutine listener
// (DispatchRunnable kind 2: the value, the failure's cause, or cancellation); cancelling the caller cancels the future.
suspend fun <V> ValueFuture<V>.await(): V = suspendCancellableCoroutine { cont ->
    addListener(DispatchRunnable(2, cont, this, false), ListenerExecutor())
    cont.invokeOnCancellation { cancel(false) }
}
