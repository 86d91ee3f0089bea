/*
 * Holds one file's path and size; @Keep protects it from code shrinking.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer

import androidx.annotation.Keep

@Keep
data class FileAttr(
    val filePath: String,
    val fileSize: Long,
)
