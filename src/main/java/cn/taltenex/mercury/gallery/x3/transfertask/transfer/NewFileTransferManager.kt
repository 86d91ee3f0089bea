/*
 * Chooses how to pull a file from the glasses over the shared transfer session socket. Each
 * transfer call launches an IO coroutine that first negotiates protocol support, then falls back
 * to single-file transfer if that fails, if the path ends in ".zip", or if no file list comes
 * back. Otherwise it requests the file list and hands it to a new MultiFileTransfer. Cancel stops
 * both transfer kinds and the coroutine.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer

import cn.taltenex.mercury.gallery.transfer.TransferSessionManager
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileNameTransferInterface
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperateInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zf.d_2

class NewFileTransferManager(
    val nameTransfer: FileNameTransferInterface,
    val fileOperate: FileOperateInterface
): FileTransferInterface {

    /**
     * Set only once a file list arrives, so it stays null on every fallback path.
     */
    var multiFileTransfer : MultiFileTransfer?= null
    /**
     * Overwritten by each transfer call, so cancel reaches only the latest coroutine.
     */
    var transferJob : Job ?= null

    val singleFileTransfer : SingleFileTransfer by lazy { SingleFileTransfer() }

    private fun singleFileTransfer(glassFilePath: String, toSaveLocalPath: String) {
        // Always tagged GALLERY, whatever task type the caller's parameter carried.
        singleFileTransfer.transfer(FileTransferParam(glassFilePath, toSaveLocalPath, TaskType.GALLERY))
    }

    override fun cancel(cause: String) {
        d_2.a.f("cancel:$cause")
        // Cancel touches the lazy property, so it creates the single transfer even if none ran.
        singleFileTransfer.cancel(cause)
        multiFileTransfer?.cancel(cause)
        transferJob?.cancel()
    }

    override fun transfer(
        fileTransferParam: FileTransferParam,
    ) {
        transferJob = CoroutineScope(Dispatchers.IO).launch {
            val socket = TransferSessionManager.getInstance().socket
            val protoVersionNego = FileProtoNegotiate()
            // The socket must be non-null here, or the coroutine ends with an exception.
            val negoResult = protoVersionNego.communicate(socket!!) as GlassTransferSupport?
            d_2.a.f("call transfer $fileTransferParam, negotiateResult:$negoResult")
            if (negoResult == null) {
                // 协商失败, 使用单文件传输
                d_2.a.f("negotiateResult is null, call single")
                singleFileTransfer(fileTransferParam.glassFilePath, fileTransferParam.toSaveLocalPath)
                return@launch
            }

            // 检测到zip文件
            if (fileTransferParam.glassFilePath.endsWith(".zip")) {
                // 单文件
                d_2.a.f("ends with zip, single file transfer")
                singleFileTransfer(fileTransferParam.glassFilePath, fileTransferParam.toSaveLocalPath)
                return@launch
            }

            val nego = RequestFileListNego(fileTransferParam.glassFilePath)
            val fileList = nego.communicate(socket!!) as FileAttrList?
            if (fileList == null) {
                d_2.a.f("file list for id is null, single file transfer")
                singleFileTransfer(fileTransferParam.glassFilePath, fileTransferParam.toSaveLocalPath)
                return@launch
            }

            d_2.a.f("call multiFileTransfer")
            multiFileTransfer = MultiFileTransfer(fileList, nameTransfer, fileOperate)
            multiFileTransfer?.transfer(fileTransferParam)
        }
    }

}
