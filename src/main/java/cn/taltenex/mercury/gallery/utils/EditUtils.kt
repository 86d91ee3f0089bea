/*
 * Opens the in-app image editor and writes its output back over the original media file.
 * editMediaItem starts the edit screen with EDIT_SAVE_REQUEST_CODE. saveMediaItem then, on an IO
 * coroutine, renames the original to a "_edit" name, copies the edited cache file over it through
 * a ".tmp" file, and deletes the stale thumbnail or HC file. It then updates the database row so
 * HC processing runs again and refreshes the preview adapter on the main thread.
 */
package cn.taltenex.mercury.gallery.utils

import android.app.Activity
import android.content.Intent
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent
import cn.taltenex.mercury.gallery.internal.InternalPreviewPagerAdapter
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.x3.data.toPhoto
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object EditUtils {
    /**
     * Request code passed to startActivityForResult, so the activity can recognise the editor's
     * result.
     */
    const val EDIT_SAVE_REQUEST_CODE = 1000
    private val defaultScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

// 给文件名除扩展名之外的部分加上后缀
    private fun appendSuffixToFileName(file: File, suffix: String): File? {
        // Returns null when the path is missing or is a directory. saveMediaItem then skips the
        // file replacement.
        if (!file.exists() || !file.isFile) {
            println("File does not exist or is not a valid file.")
            return null
        }

        val baseName = file.nameWithoutExtension
        // The suffix goes before the last dot: "IMG_1.jpg" with "_edit" becomes base "IMG_1_edit",
        // and the rename re-adds ".jpg".
        val newFileName = baseName + suffix

        // 调用已有的重命名函数
        return renameFileKeepExtension(file, newFileName)
    }

    @JvmStatic
    fun editMediaItem(activity: Activity, item: MediaItem?) {
        item?.let {
            val intent = Intent("com.ralsadex.photos.action.EDIT")
            Timber.d("editMediaItem() --> uri=${item.uri}")
            intent.setDataAndType(item.uri, "image/*")
            // Limiting the intent to this app's own package means only an in-app activity can
            // handle the edit action.
            intent.setPackage(activity.packageName)
            activity.startActivityForResult(intent, EDIT_SAVE_REQUEST_CODE)
        }
    }

    private fun renameFileKeepExtension(file: File, newFileName: String): File? {
        // 检查文件是否存在
        if (!file.exists() || !file.isFile) {
            println("File does not exist or is not a valid file.")
            return null
        }

        // 获取文件扩展名
        val extension = file.extension

        // 构建新文件的完整路径
        val parentDir = file.parentFile
        // With no extension no dot is added, so "README" renamed to "README_edit" stays
        // "README_edit".
        val newFile = File(
            parentDir,
            if (extension.isNotEmpty()) "$newFileName.$extension" else newFileName
        )

        // 重命名文件
        val success = file.renameTo(newFile)
        // Returns null when File.renameTo fails, for example when the target cannot be created.
        return if (success) {
            println("File renamed successfully: ${newFile.absolutePath}")
            newFile
        } else {
            println("Failed to rename file.")
            null
        }
    }

    @JvmStatic
    fun saveMediaItem(
        item: MediaItem,
        adapter: WeakReference<InternalPreviewPagerAdapter>
    ) {
        defaultScope.launch {
            val file = File(item.cacheFilePath)
            Timber.d("cache file: $file")
            if (!file.exists()) {
                Timber.w("cache file not exist!")
                return@launch
            }
            Timber.d("item file path: ${File(item.filePath).path}")

            // The original is renamed first, e.g. /dir/IMG.jpg becomes /dir/IMG_edit.jpg, and its
            // content is kept there until the edited copy is written.
            val renameFile = appendSuffixToFileName(File(item.filePath), "_edit")
            if (renameFile != null) {
                // The copy goes to "/dir/IMG_edit.jpg.tmp" instead of straight over renameFile, so
                // a failed copy leaves the renamed original intact.
                val tmpFile = File(renameFile.path + ".tmp")
                try {
                    file.copyTo(tmpFile, true)
                } catch (e: IOException) {
                    Timber.w("copy cache file failed: $e")
                    tmpFile.delete()
                    // On a failed copy the original is moved back to its old path, so the item
                    // still points at a real file.
                    renameFile.renameTo(File(item.filePath))
                    return@launch
                }
                // Only after a complete copy is the renamed original deleted, the temp file moved
                // into its place, and the cache file removed.
                renameFile.delete()
                tmpFile.renameTo(renameFile)
                file.delete()

                // 将缩略图和HC图文件删除
                if (item.isHCEnabled) {
                    // Which derived file is deleted depends on isHCEnabled: localFilePath when it
                    // is true, hcFilePath when it is false.
                    item.localFilePath.let {
                        val file5 = File(it)
                        if (file5.exists())
                            file5.delete()
                    }
                } else {
                    item.hcFilePath?.let {
                        val file5 = File(it)
                        if (file5.exists())
                            file5.delete()
                    }
                }

                // 重置数据库中缩略图/HC图的路径，将hcState状态置-1，重新走HC流程
                Timber.d(" item.displayName: ${item.displayName}")
                // A name with a folder prefix keeps only the immediate parent folder. For example
                // "DCIM/IMG.jpg" becomes "DCIM/IMG_edit.jpg".
                if (item.displayName.contains(File.separator)) {
                    item.displayName = renameFile.parentFile.name + File.separator + renameFile.name
                } else {
                    item.displayName = renameFile.name
                }
                item.hcDisplayName = null
                // Setting hcState to -1 and clearing hcDisplayName marks the photo for a fresh HC
                // pass. The row is written through photosDao on this IO coroutine.
                item.hcState = -1
                DatabaseComponent.photosDao.update(item.toPhoto(false))
            }
            // 更新页面
            withContext(Dispatchers.Main) {
                // Runs even when the rename was skipped. Nothing is refreshed if the adapter has
                // already been garbage-collected and the weak reference is empty.
                adapter.get()?.notifyDataSetChanged()
            }
        }
    }
}
