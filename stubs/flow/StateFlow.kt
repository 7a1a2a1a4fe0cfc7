// Stand-in for kotlinx's StateFlow (non-generic, as the code names it).
package flow

interface StateFlow : Flow {
    val value: Any?
}
