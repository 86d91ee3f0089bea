/*
 * Holds access credentials with an endpoint, bucket name, request id and expiration, read by Gson
 * from JSON keys such as ak, sk and st.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops shrinking from renaming these fields, which Gson reads by reflection; expiration
 * stays an unparsed string.
 */
@Keep
data class AliLogSecret(
    @field:b_2("ak")
    val accessKeyId: String,
    @field:b_2("sk")
    val accessKeySecret: String,
    @field:b_2("st")
    val token: String,
    @field:b_2("endpoint")
    val endpoint: String,
    @field:b_2("bucketName")
    val bucketName: String,
    @field:b_2("reqId")
    val reqId: String,
    @field:b_2("expiration")
    val expiration: String,
)
