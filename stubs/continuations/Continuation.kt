// Stand-in: Kotlin's Continuation under a renamed name (coroutines.Continuation and continuation.ResumeHandle extend it).
package continuations

interface Continuation<T> : kotlin.coroutines.Continuation<T>
