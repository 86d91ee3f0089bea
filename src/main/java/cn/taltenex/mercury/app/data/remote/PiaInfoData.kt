/*
 * Holds one entry of a list response: a name, a numeric tag and a field type.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PiaInfoData(
    @b_2("name")
    var name : String? = null,
    @b_2("tag")
    var tag : Long? = null,
    @b_2("fieldType")
    var fieldType : String? = null
)
