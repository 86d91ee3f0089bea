/*
 * Downloads every entry of a FileAttrList one after another into a freshly created directory and
 * reports the group to FileTransferManager as a single transfer. The instance registers itself as
 * a manager listener when constructed. transfer() starts a SingleFileTransfer per entry and blocks
 * on a CompletableFuture until onFinish or onError completes it for a matching path. When every
 * entry has finished, checkIfFileTransferComplete sends one finish notice carrying the directory
 * path. A failure stops the loop, deletes the directory and resets the manager, and cancel only
 * sets a flag that the loop and the final check read.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer

import cn.taltenex.mercury.gallery.transfer.FileTransferListener
import cn.taltenex.mercury.gallery.transfer.FileTransferManager
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileNameTransferInterface
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperateInterface
import java.io.File
import java.util.concurrent.CompletableFuture
import timber.log.Timber

class MultiFileTransfer(
    val fileAttrList: FileAttrList,
    val fileNameTransfer: FileNameTransferInterface,
    val fileOperate: FileOperateInterface
) : FileTransferInterface, FileTransferListener {

    /**
     * Set by createDirById; it stays null for an empty list, so the final check then only
     * unregisters.
     */
    private var fileDir: File? = null
    /**
     * Read before each file starts and again at the end, so a file already in flight still runs to
     * completion.
     */
    private var isTransferCancel = false
    private var fileTransferParam: FileTransferParam? = null

    init {
        // 注册文件传输监听
        FileTransferManager.addFileListener(this)
    }

    private val finishFileList = mutableListOf<String>()
    /**
     * transfer replaces this before each file and waits on it; a second complete on the same
     * future has no effect, so only the first report for a file counts.
     */
    private var fileFinishSignal = CompletableFuture<TransferResult>()

    private fun checkIfFileTransferComplete() {
        Timber.d("checkIfFileTransferComplete dir:$fileDir or param:$fileTransferParam, transferCancel:$isTransferCancel")

        if (fileDir == null || fileTransferParam == null) {
            FileTransferManager.removeFileListener(this)
            return
        }

        // A cancelled group loses its partial directory and sends no finish notice.
        if (isTransferCancel) {
            Timber.d("checkIfFileTransferComplete fileTransfer cancel,delete")
            fileDir?.also {
                fileOperate.deleteFileOrFileDir(it.path)
            }
            FileTransferManager.removeFileListener(this)
            return
        }

        fileDir?.also {
            val files = it.listFiles()?.map { it.path }
            Timber.d("dir:${fileDir} has files:${files}")

            // With 3 entries and 3 finished, one finish notice is sent; with 2 of 3 finished, none
            // is sent, but the listener is still removed.
            if (finishFileList.size == fileAttrList.fileList.size) {
                Timber.d("dir:${fileDir} finishFileList:${finishFileList},fileAttr:${fileAttrList.fileList}}")
                Timber.d("notify all file finish")
                // 通知多文件下载完成
                FileTransferManager.notifyFileFinish(
                    fileTransferParam!!.glassFilePath,
                    fileDir!!.path
                )
            }
        }
        FileTransferManager.removeFileListener(this)
    }

    /**
     * An existing directory with the same name is deleted first, so files from an earlier run do
     * not mix in.
     */
    private fun createDirById(fileId: String, fileParam: FileTransferParam): File {
        val name = fileNameTransfer.getFileName(fileId)
        val saveDir = fileNameTransfer.getFileDir(fileParam.toSaveLocalPath)
        val dir = File(saveDir).resolve(name)
        if (dir.exists()) {
            fileOperate.deleteFileOrFileDir(dir.path)
        }
        dir.mkdirs()
        Timber.d("has create fileId:$fileId, dir:${dir.path}")
        return dir
    }

    /**
     * Needs fileTransferParam, which transfer sets before any file starts.
     */
    private fun onFileTransferError(errMsg: String) {
        Timber.d("onFileTransferError:$errMsg")
        FileTransferManager.notifyFileError(fileTransferParam!!.glassFilePath)
        fileDir?.also { fileOperate.deleteFileOrFileDir(it.path) }
        FileTransferManager.reset()
        FileTransferManager.removeFileListener(this)
    }

    /**
     * Stops nothing in flight; the loop skips the files that have not started yet.
     */
    override fun cancel(cause: String) {
        Timber.d("transfer cancel:$cause")
        isTransferCancel = true
    }

    override fun onStart(filePath: String?) {}

    override fun onProgress(filePath: String?, current: Long, totalSize: Long) {}

    /**
     * Paths outside this group are ignored, because the listener is registered with the shared
     * manager.
     */
    override fun onError(filePath: String?) {
        fun task() {
            if (filePath.isNullOrEmpty()) return
            if (fileAttrList.fileList.none { it.filePath == filePath }) return
            Timber.d("MultiFileTransfer onError:$filePath")
            fileFinishSignal.complete(TransferResult(filePath, false))
        }
        task()
    }

    override fun onFinish(filePath: String?, localSaveFile: String?) {
        if (filePath.isNullOrEmpty()) return
        fun task() {
            if (fileAttrList.fileList.none { it.filePath == filePath }) return
            Timber.d("MultiFileTransfer onFinish:$filePath")
            // Recorded before the future completes, so the list is already updated when transfer
            // resumes.
            finishFileList.add(filePath)
            fileFinishSignal.complete(TransferResult(filePath, true))
        }
        task()
    }

    /**
     * Blocks the calling thread until each file has reported in turn.
     */
    override fun transfer(fileTransferParam: FileTransferParam) {
        this.fileTransferParam = fileTransferParam
        val fileList = fileAttrList.fileList
        FileTransferManager.reset()
        Timber.d("MultiFileTransfer fileParam:$fileTransferParam fileList:$fileList")
        // An empty list creates no directory and reports finish with the given save path instead.
        if (fileList.isEmpty()) {
            Timber.d("MultiFileTransfer obtain id list is empty:$fileList")
            FileTransferManager.notifyFileFinish(
                fileTransferParam.glassFilePath,
                fileTransferParam.toSaveLocalPath
            )
            FileTransferManager.removeFileListener(this)
            return
        }
        fileDir = createDirById(fileAttrList.fileId, fileTransferParam)

        val transfer = SingleFileTransfer()
        FileTransferManager.notifyFileStart(fileTransferParam.glassFilePath)
        fileList.forEach {
            // A fresh future per file, so the previous file's result cannot satisfy this wait.
            fileFinishSignal = CompletableFuture()

            val saveFile =
                fileDir!!.resolve(fileNameTransfer.getFileName(it.filePath))

            // return@forEach acts like continue, so every remaining entry is skipped.
            if (isTransferCancel) {
                Timber.d("isTransfer cancel, do nothing")
                return@forEach
            }

            transfer.transfer(FileTransferParam(it.filePath, saveFile.path, TaskType.GALLERY))
            // Waits with no timeout until onFinish or onError completes the future.
            val result = fileFinishSignal.get()
            Timber.d("transfer result:$result")
            // A result for another entry of the group moves on without counting this file, so the
            // final check sends no finish notice.
            if (result.filePath != it.filePath) {
                return@forEach
            }
            if (!result.success) {
                Timber.d("transfer file error, break")
                onFileTransferError(result.filePath)
                return
            }
        }
        Timber.d("transfer all finish")
        // This also runs after cancellation, which is where the directory gets deleted.
        checkIfFileTransferComplete()
    }

    data class TransferResult(
        val filePath: String,
        val success: Boolean,
    )
}
