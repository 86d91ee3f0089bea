/*
 * Turns FileTransferManager callbacks into a Flow of FileTransferState. The flow covers one remote
 * path, or every path when remotePath is null or blank. Each collection registers its own
 * listener, and awaitClose removes that listener once the channel closes or the collector is
 * cancelled. Error and Completed are terminal: they are sent with trySendBlocking and then close
 * the channel, which ends the flow.
 */
package cn.taltenex.mercury.gallery.transfer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

object FileTransferFlow {

    /**
     * 创建 Flow 监听器
     */
    suspend fun observe(remotePath: String? = null): Flow<FileTransferState> = callbackFlow {
        val listener = object : FileTransferListener {
            override fun onError(path: String) {
                Timber.i("onError: ${path}")
                // With no filter, the first error or finish on any path ends the flow.
                if (remotePath.isNullOrBlank() || remotePath == path) {
                    // trySendBlocking waits for buffer space, so the terminal event is queued
                    // before close.
                    trySendBlocking(FileTransferState.Error(path))
                    close()
                }
            }

            override fun onFinish(path: String, localPath: String?) {
                Timber.i("onFinish: ${path}")
                if (remotePath.isNullOrBlank() || remotePath == path) {
                    val ret = trySendBlocking(FileTransferState.Completed(path, localPath))
                    Timber.i("try send completed(success:${ret.isSuccess}, closed:${ret.isClosed}, failed:${ret.isFailure}): ${path}")
                    ret.onFailure {
                        Timber.e("failure exception: ${it}")
                    }
                    close()
                }
            }

            override fun onProgress(path: String, current: Long, total: Long) {
                if (remotePath.isNullOrBlank() || remotePath == path) {
                    // trySend does not wait, so a progress update is dropped if the channel buffer
                    // is full.
                    trySend(FileTransferState.Progress(path, current, total))
                }
            }

            override fun onStart(path: String) {
                Timber.i("onStart: ${path}")
                if (remotePath.isNullOrBlank() || remotePath == path) {
                    trySend(FileTransferState.Started(path))
                }
            }
        }

        // 注册监听器
        FileTransferManager.addFileListener(listener)

        // 当 Flow 被取消时，移除监听器
        awaitClose {
            FileTransferManager.removeFileListener(listener)
        }
    }
}
