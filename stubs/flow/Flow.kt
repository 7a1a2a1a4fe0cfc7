// Stand-in for kotlinx's Flow (non-generic, as the code names it).
package flow

interface Flow {
    suspend fun collect(collector: FlowCollector)
}
