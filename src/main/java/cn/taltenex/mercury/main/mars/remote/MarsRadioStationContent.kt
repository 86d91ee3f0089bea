/*
 * One radio station item that Gson fills from the title, type, desc and icon keys; any absent key
 * stays null.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MarsRadioStationContent(
    @b_2("title")
    val title: String? = null,
    @b_2("type")
    val type: Int? = null,
    @b_2("desc")
    val desc: String? = null,
    @b_2("icon")
    val icon: String? = null
)
