/*
 * Groups an id with its file entries, which MultiFileTransfer downloads together.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer

import androidx.annotation.Keep

@Keep
data class FileAttrList(
    val fileId: String,
    val fileList: List<FileAttr>
)
