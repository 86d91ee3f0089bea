/*
 * One progress report of a glasses log task, the item type of logTaskProgressFlow.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep

@Keep
data class LogTaskProgress(
    val taskId: String,
    val progress: Int,
    val url: String,
    val fileName: String,
    val errorCode: Int,
)
