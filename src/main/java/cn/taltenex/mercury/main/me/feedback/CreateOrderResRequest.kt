/*
 * Request body for creating an order, carrying question details, frequency, glasses and phone
 * versions and file paths, serialized to JSON by Gson.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so Kotlin also makes a no-arg constructor, and default Gson
 * settings drop null fields from the JSON; filePathList is var so paths can be set after
 * construction.
 */
@Keep
data class CreateOrderResRequest(
    @field:b_2("orderNo")
    val orderNo: String? = null,

    @field:b_2("questionTitle")
    val questionTitle: String? = null,

    @field:b_2("levelId")
    val levelId: String? = null,

    @field:b_2("detail")
    val detail: String? = null,

    @field:b_2("frequency")
    val frequency: String? = null,

    @field:b_2("glassesAppVersion")
    val glassesAppVersion: String? = null,

    @field:b_2("glassesSysVersion")
    val glassesSysVersion: String? = null,

    @field:b_2("glassesType")
    val glassesType: String? = null,

    @field:b_2("phoneType")
    val phoneType: String? = null,

    @field:b_2("phoneSysVersion")
    val phoneSysVersion: String? = null,

    @field:b_2("phoneAppVersion")
    val phoneAppVersion: String? = null,

    @field:b_2("filePathList")
    var filePathList: ArrayList<String>? = null,

    @field:b_2("filePath")
    val filePath: String? = null
)
