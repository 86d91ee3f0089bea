package app.gesture.settings

import app.json.JsonUtils
import cn.taltenex.mercury.connectivity.MarsRadioStationStateRequest
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationModel.RadioStationState

internal suspend fun RadioStationViewModel.handleRadioStateRequest(message: MarsRadioStationStateRequest) {
    // Other commands and null or empty data are ignored, so nothing is emitted.
    if (message.payload.cmd == getCommand && !message.payload.data.isNullOrEmpty()) {
        val state = JsonUtils.fromJson(message.payload.data, RadioStationState::class.java)
        responseFlow.emit(state.state)
    }
}
