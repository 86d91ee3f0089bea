/*
 * Gson-mapped lookup entry holding an id, parent id, code, value and description; every field is
 * nullable and defaults to null.
 */
package cn.taltenex.mercury.main.me.prirotor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LookupInfoItem(
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("parentId") val parentId: Int? = null,
    @SerializedName("itemCode") val itemCode: String? = null,
    @SerializedName("itemVal") val itemVal: String? = null,
    @SerializedName("itemDesc") val itemDesc: String? = null,
)
