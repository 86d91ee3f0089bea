/*
 * Holds a Gson-parsed list response: a status code, a message and a timestamp wrapped around a
 * list of MercuryAppRes entries.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MercuryAppResListModel constructor(
    @b_2("code") val code: Int? = null,
    @b_2("msg") val msg: String? = null,
    @b_2("data") val `data`: ArrayList<MercuryAppRes>? = ArrayList(),
    @b_2("timestamp") val timestamp: String? = null,
)
