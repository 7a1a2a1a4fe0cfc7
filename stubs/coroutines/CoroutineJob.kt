// Stand-in for kotlinx's CompletableDeferred<Boolean> (stored short names H = complete, S = await).
package coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class CoroutineJob(active: Boolean) {
    private var deferred = CompletableDeferred<Boolean>()

    fun initParent(parent: Job?) {
        deferred = CompletableDeferred(parent)
    }

    fun H(value: Boolean): Boolean = deferred.complete(value)

    suspend fun S(): Boolean = deferred.await()
}
