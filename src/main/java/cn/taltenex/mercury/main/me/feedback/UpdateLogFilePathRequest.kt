/*
 * Request body linking a work order number to its glasses and app log paths.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so either log path can be left unset.
 */
@Keep
data class UpdateLogFilePathRequest(@SerializedName("orderNo")
                               val orderNo: kotlin.String? = null,@SerializedName("glassesLogPath")
                               val glassesLogPath: kotlin.String? = null,@SerializedName("appLogPath")
                               val appLogPath: kotlin.String? = null)
