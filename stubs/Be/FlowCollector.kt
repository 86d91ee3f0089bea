// Stand-in for kotlinx.coroutines.flow.FlowCollector as the Kotlin files use it (without a type argument):
// the real interface over Any?.
package Be

interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
