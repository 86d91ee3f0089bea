// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (Be.W0_2) under a renamer name: getValue/setValue(v) and
// updateState(null, v) set the value; Be.W0_2 implements it.
package flow

interface MutableStateFlowImpl : Be.MutableStateFlow2<Any?>
