// Stand-in for AndroidX launchWhenStarted's block: waits until the lifecycle is started, then runs the given block.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class q_2(
    val scope: LifecycleCoroutineScopeImpl,
    val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val lifecycle = scope.lifecycle
        // Unlike AndroidX launchWhenStarted, the block only waits once. It is not paused when the
        // lifecycle later drops below STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = object : Lifecycle.StateObserver {
                    override fun onStateChanged(source: LifecycleOwner, state: Lifecycle.State) {
                        if (state.isAtLeast(Lifecycle.State.STARTED)) {
                            lifecycle.removeObserver(this)
                            cont.resume(Unit)
                        }
                    }
                }
                lifecycle.addObserver(observer)
                cont.invokeOnCancellation { lifecycle.removeObserver(observer) }
            }
        }
        coroutineScope(block)
    }
}
