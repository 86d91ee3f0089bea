/*
 * Pairs a source path and local save path with a task type for one transfer.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer

data class FileTransferParam(
    val glassFilePath: String,
    val toSaveLocalPath: String,
    val taskType: TaskType
)
