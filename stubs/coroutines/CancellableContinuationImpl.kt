// Stand-in for kotlinx's CancellableContinuationImpl: wraps the continuation suspendCancellableCoroutine gives.
package coroutines

class CancellableContinuationImpl<T>(private val continuation: kotlinx.coroutines.CancellableContinuation<T>) :
    CancellableContinuation<T>, kotlin.coroutines.Continuation<T> by continuation {
    fun cancel(cause: Throwable?): Boolean = continuation.cancel(cause)
}
