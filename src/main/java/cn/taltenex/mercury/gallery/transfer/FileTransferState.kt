/*
 * Events for one file transfer, each keyed by its remote path. Completed may also carry the local
 * path of the result.
 */
package cn.taltenex.mercury.gallery.transfer

sealed class FileTransferState {
    data class Started(val path: String) : FileTransferState()
    data class Progress(val path: String, val current: Long, val total: Long) : FileTransferState()
    data class Completed(val path: String, val localPath: String? = null) : FileTransferState()
    data class Error(val path: String) : FileTransferState()
}
