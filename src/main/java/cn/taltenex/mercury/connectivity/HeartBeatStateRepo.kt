package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object HeartBeatStateRepo {
    /**
     * No replay, so late collectors miss earlier states and emits without collectors are dropped.
     */
    internal val currentStateEvent = MutableSharedFlow<Boolean>()

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    fun event(): Flow<Boolean> = currentStateEvent

    fun update(state: Boolean) {
        // Returns without waiting for delivery; emit starts on the caller's thread so rapid updates keep their order.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            currentStateEvent.emit(state)
        }
    }
}
