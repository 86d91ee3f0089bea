package app.coroutine

import api.DictApi
import cn.taltenex.mercury.main.mars.remote.MarsRadioStationListModel
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantResListModel
import cn.taltenex.mercury.network.NetworkResponse

// DictApi is declared in Java with the continuation as the last parameter (Retrofit's suspend
// form); these let the data source call its endpoints as suspend functions.

suspend fun DictApi.getRadioStationList(parentTag: String, tag: String): NetworkResponse<MarsRadioStationListModel, Any> =
    getRadioStationList(parentTag, tag)!!

suspend fun DictApi.getVoiceAssistantList(parentTag: String, tag: String): NetworkResponse<MarsVoiceAssistantResListModel, Any> =
    getVoiceAssistantList(parentTag, tag)!!
