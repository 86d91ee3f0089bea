/*
 * Turns incoming state request messages into radio station states. RadioStateRequestHandler casts
 * each collected value to the request type and hands it to handleRadioStateRequest. That method
 * parses the payload data with GsonUtils and emits its state into responseFlow.
 */
package app.gesture.settings

import com.blankj.utilcode.util.GsonUtils
import cn.taltenex.mercury.connectivity.MarsRadioStationStateRequest
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationModel.RadioStationState
import kotlin.coroutines.Continuation

internal suspend fun RadioStationViewModel.handleRadioStateRequest(message: MarsRadioStationStateRequest) {
    // Messages with any other cmd, or with null or empty data, are ignored, so nothing is emitted
    // for them.
    if (message.payload.cmd == getCommand && !message.payload.data.isNullOrEmpty()) {
        val state = GsonUtils.fromJson(message.payload.data, RadioStationState::class.java)
        responseFlow.emit(state.state)
    }
}

/** The collector form its callers construct (the last argument is their unused continuation). */
class RadioStateRequestHandler(private val viewModel: RadioStationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        viewModel.handleRadioStateRequest(message as MarsRadioStationStateRequest)
    }
}
