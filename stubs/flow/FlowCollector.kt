// Stand-in for kotlinx's FlowCollector (non-generic, as the code names it).
package flow

interface FlowCollector
