/*
 * Zips a directory into a sibling .zip file and unzips a .zip file into a sibling directory with
 * the same base name, both on the IO dispatcher. Each direction deletes its source only after
 * finishing without an exception, and then reports progress 1. Progress during the copy is a byte
 * ratio, so it may stay below 1 until that final call. Decompression filters entry names itself
 * instead of relying on the platform validator.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.compress

import android.os.Build
import dalvik.system.ZipPathValidator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class JdkCompressor : Compressor {
    override suspend fun compress(folderPath: String, onProgress: ((progress: Float) -> Unit)?) {
        withContext(Dispatchers.IO) {
            // A missing path or a regular file makes compress return without writing anything or
            // calling onProgress.
            val folder = File(folderPath).takeIf { it.exists() && it.isDirectory } ?: return@withContext
            val zipFile = File(folder.parent, "${folder.name}.zip")

            var compressedSize = 0L
            // Progress is the number of uncompressed bytes read over this total; for example, 4096
            // of 16384 bytes gives 0.25. If every file is empty, the read loop never runs, so the
            // zero total is never used as a divisor.
            val totalSize = folder.walk().filter { it.isFile }.toList().sumOf { it.length() }.toFloat()

            ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
                folder.walk().forEach { file ->
                    val relativePath = file.relativeTo(folder).path

                    if (!file.isDirectory) {
                        zos.putNextEntry(ZipEntry(relativePath))
                        file.inputStream().use { input ->
                            val buffer = ByteArray(Compressor.FILE_STREAM_BUFFER)
                            var len: Int
                            while (input.read(buffer).also { len = it } != -1) {
                                zos.write(buffer, 0, len)
                                compressedSize += len * 1L
                                onProgress?.invoke(compressedSize / totalSize)
                            }
                        }
                        zos.closeEntry()
                    } else {
                        zos.putNextEntry(ZipEntry("$relativePath/")) // 目录需要以 '/' 结尾
                        zos.closeEntry()
                    }
                }
            }

            // The source folder is removed only once the zip stream has closed without an
            // exception.
            File(folderPath).deleteRecursively()

            onProgress?.invoke(1f)
        }
    }

    override suspend fun decompress(zipFilePath: String, onProgress: ((progress: Float) -> Unit)?): String {
        return withContext(Dispatchers.IO) {
            val zipFile = File(zipFilePath).takeIf(File::exists) ?: return@withContext ""
            // For example, /data/photos.zip unpacks into /data/photos.
            val targetDir = File(
                zipFile.parent,
                zipFile.nameWithoutExtension // 将目录改成zip文件名
            )

            if (!targetDir.exists()) targetDir.mkdirs()

            val totalSize = zipFile.length().toFloat()

            Timber.i("decompressFile: zipFilePath: $zipFilePath")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On Android 14 and later, the default validator throws on entry names containing
                // .. or starting with /. Clearing it leaves the name checks below as the only
                // filter.
                ZipPathValidator.clearCallback()
            }

            val fis = FileInputStream(zipFile)
            ZipInputStream(fis).use { zis ->
                var entry = try {
                    zis.nextEntry
                } catch (e: IOException) {
                    // 有极端场景下nextEntry会出现异常
                    Timber.e(e, "decompressFile: decompressFile error")
                    // The error is logged and rethrown, so the zip is kept and progress 1 is not
                    // reported.
                    throw e
                }
                // Rejected entries are not written, but they are still closed and skipped, so one
                // bad name does not stop the rest. An IOException from the later nextEntry call
                // propagates just like one from the first call.
                while (entry != null) {
                    val entryName = entry.name.toString()
                    val newFile = File(targetDir, entry.name)

                    // 防护逻辑：跳过空名、以'/'开头、含".."以及解压后不在目标目录下的条目
                    if (entryName.isNotEmpty() &&
                        !entryName.startsWith("/") &&
                        !entryName.contains("..") &&
                        newFile.canonicalPath.startsWith(targetDir.canonicalPath)
                    ) {
                        if (entry.isDirectory) {
                            newFile.mkdirs()
                        } else {
                            newFile.parentFile?.mkdirs()
                            FileOutputStream(newFile).use { fos ->
                                val buffer = ByteArray(Compressor.FILE_STREAM_BUFFER)
                                var len: Int
                                while (zis.read(buffer).also { len = it } != -1) {
                                    fos.write(buffer, 0, len)
                                    // Progress is the underlying file stream's position over the
                                    // zip size, so it tracks compressed bytes consumed, not bytes
                                    // written.
                                    onProgress?.invoke(fis.channel.position() / totalSize)
                                }
                            }
                        }
                    }
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }

            // 解压过程没发生异常就删除原始文件
            zipFile.delete()

            onProgress?.invoke(1f)

            // Returns "" only when the zip was missing; otherwise it returns the directory path,
            // even if every entry was skipped.
            targetDir.absolutePath
        }
    }
}
