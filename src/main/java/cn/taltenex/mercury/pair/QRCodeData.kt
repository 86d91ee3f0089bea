/*
 * A Gson-mapped QR pairing payload in which only serviceData has no default, and region is
 * serialized under the key "re".
 */
package cn.taltenex.mercury.pair

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class QRCodeData(
    val name: String="",
    val serviceData: String,
    val language: String="",
    val brand: String = "Leiniao",
    val function: String = "BLELink",
    @b_2("re")
    val region: Int = 0,
)
