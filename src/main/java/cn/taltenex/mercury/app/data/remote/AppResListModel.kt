package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of resource/v3/resourcePage; code 100000 means success, the apps are in data.records.
 */
@Keep
data class AppResListModel(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val `data`: Page? = null,
) {
    @Keep
    data class Page(
        @SerializedName("records") val records: List<AppRes>? = null,
    )
}
