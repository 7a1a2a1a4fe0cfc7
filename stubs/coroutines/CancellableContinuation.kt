// Stand-in for kotlinx's CancellableContinuation under a renamed name.
package coroutines

interface CancellableContinuation<T> : continuations.Continuation<T>
