// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under a renamer name: Be.D0_2 (asStateFlow()).
package flow

import kotlinx.coroutines.flow.StateFlow

class StateFlowView(flow: StateFlow<Any?>) : Be.D0_2(flow)
