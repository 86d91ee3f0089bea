// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under a renamer name: Be.W0_2 (a real MutableStateFlow). The
// renamer's names for this one class form a chain W0_2 > MutableStateFlow2 > MutableFlowState > MutableStateFlow3, so
// the code's assignments between them hold; MutableStateFlow(v) of the stand-ins makes the last.
package app.device.flow

import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateFlow3(flow: MutableStateFlow<Any?>) : MutableFlowState(flow)
