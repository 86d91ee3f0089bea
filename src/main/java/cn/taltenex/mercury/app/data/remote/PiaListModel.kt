/*
 * Wraps an error code, an error message and a list of PiaInfoData entries from one response.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * When the data key is absent, data keeps its empty-list default.
 */
@Keep
data class PiaListModel(
    @b_2("error_code")
    var errorCode : Int? = null,
    @b_2("error_msg")
    var errorMsg : String? = null,
    @b_2("data")
    var data : List<PiaInfoData> = listOf()
)
