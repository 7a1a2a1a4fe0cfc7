// Stand-in for AndroidX concurrent-futures' ListenableFuture.await().
package androidx.concurrent.futures

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the future is done: its value, its failure's cause, or cancellation of the caller.
suspend fun <V> ValueFuture<V>.await(): V = suspendCancellableCoroutine { cont ->
    addListener({
        try {
            cont.resume(get())
        } catch (e: ExecutionException) {
            cont.resumeWithException(e.cause ?: e)
        } catch (e: CancellationException) {
            cont.cancel(e)
        }
    }, Executor { it.run() })
    cont.invokeOnCancellation { cancel(false) }
}
