/*
 * Reads the file named by PrompterSettings.fileName from the activity's files directory and sends
 * it to the glass. It compresses the bytes only to record the compressed size, then clears the
 * paused state. Finally it asks the activity to retry and emits true on commandSharedFlow.
 */
package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.zalvalix.ui.BaseProgressActivity
import app.lorromex.PrompterSettings.INSTANCE as PrompterSettings
import com.blankj.utilcode.util.FileIOUtils
import cn.taltenex.mercury.connectivity.PrompterHandler
import java.io.File

private suspend fun FileSender(prompterActivity: BaseProgressActivity?) {
    // With a null activity the parent is null, so the file resolves from the file name alone.
    val file = File(prompterActivity?.filesDir, PrompterSettings.fileName)
    val fileToArrayByte = FileIOUtils.readFile2BytesByStream(file)
    Timber.d("sendFileSize: " + fileToArrayByte.size + " ")
    // 压缩数据
    val zipData = PrompterHandler.zipData(fileToArrayByte,file.name)
    // If compression returns null, the previously stored size stays.
    if (zipData != null) PrompterSettings.fileZipByteSize = zipData.size.toLong()
    Timber.d("sendFileZipSize:${zipData?.size}")
    // The uncompressed file is sent, not zipData.
    PrompterHandler.sendFileToGlass(file)
    PrompterMessageRouter.pausedState.value = false
    prompterActivity?.onRetry()
    PrompterMessageRouter.commandSharedFlow.emit(true)
}

// The router launches this body under its lambda class name (R8 kept the name, the body is FileSender).
class `PrompterMessageRouter$handleCommand$1`(private val activity: BaseProgressActivity?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FileSender(activity)
}
