package cn.taltenex.mercury.app.data.remote

/**
 * The request parameters kept in AppRemoteRepository's companion, under the names some callers use.
 */
object RequestParams {
    var glassesVersion: String
        get() = AppRemoteRepository.glassesVersion
        set(value) {
            AppRemoteRepository.glassesVersion = value
        }

    val params: LinkedHashMap<String, String>
        get() = AppRemoteRepository.defaultParams
}
