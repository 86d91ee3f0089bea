// Stand-in for kotlinx.coroutines.flow.StateFlowKt under a renamer name: mutableStateFlow(v) = MutableStateFlow(v).
package flow

object StateFlows {
    @JvmStatic fun mutableStateFlow(value: Any?): app.device.flow.MutableStateFlow3 = Be.H_2.c(value)
}
