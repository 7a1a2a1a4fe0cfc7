// Stand-in for kotlinx's SafeCollector: the collector a flow {} block runs on, with the collecting context.
package flowinternal

import flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class SafeCollector(val collector: FlowCollector, val collectContext: CoroutineContext) : FlowCollector {
    // This collector is no continuation, so there is no intercepted continuation to release.
    fun releaseIntercepted() {}
}
