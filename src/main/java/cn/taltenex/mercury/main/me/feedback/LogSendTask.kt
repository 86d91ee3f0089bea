/*
 * Kept data class pairing a log task id with an integer type.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep

@Keep
data class LogSendTask(
    val taskId: String,
    val type :Int
)
