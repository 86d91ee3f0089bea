/*
 * Immutable reply value pairing a code and description text with a TaskIdContent payload.
 */
package cn.taltenex.mercury.record.net.response

import androidx.annotation.Keep

@Keep
data class GetTaskIdRespones(
    val code: String,
    val descInfo: String,
    val taskIdContent: TaskIdContent
)
