package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep

/**
 * Body of resource/v3/resourcePage: the resources of this client type.
 */
@Keep
data class AppResListRequest(
    val clientType: String = AppRemoteRepository.clientType,
)
