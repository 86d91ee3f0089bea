/*
 * A stateless set of file helpers. Text is written as UTF-8 bytes, replacing any earlier content,
 * and read back through an in-memory buffer. Byte streams are copied in fixed-size chunks, and
 * directory trees are removed depth-first. Failures are caught and turned into false, an empty
 * string or a log entry rather than thrown. copyFiles is the only asynchronous path: it launches a
 * coroutine, runs the channel copy through two dispatchers, then hands the Boolean to the
 * Callback.
 */
package cn.taltenex.mercury.record.util

import Fe.BackgroundDispatcher
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import ye.CoroutineLauncher
import ye.DispatcherHolder
import timber.log.Timber

object FilesUtil {
    /**
     * load decodes with this name, while save encodes with Charsets.UTF_8, so both sides use the
     * same charset.
     */
    const val ENCODING = "UTF-8"

    fun interface Callback {
        fun callback(result: Boolean)
    }

    fun save(filename: String?, content: String): Boolean {
        try {
            FileOutputStream(filename, false).use { outputStream ->
                val encoded = content.toByteArray(Charsets.UTF_8)
                outputStream.write(encoded)
                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d(e, "Failed to save file: %s", filename)
            return false
        }
        return true
    }

    fun save(file: File, content: String) = save(file.absolutePath, content)

    private fun copyFileUsingChannel(source: File?, dest: File?): Boolean {
        return try {
            FileInputStream(source).use { inputStream ->
                FileOutputStream(dest).use { outputStream ->
                    val destChannel = outputStream.channel
                    val sourceChannel = inputStream.channel
                    // FileOutputStream(dest) has already truncated the destination, and this call
                    // asks for the whole source length starting at offset 0.
                    destChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private suspend fun doWorkInBackground(source: File?, dest: File?): Boolean =
        CoroutineLauncher.withContext(BackgroundDispatcher.instance) {
            copyFileUsingChannel(source, dest)
        }

    /**
     * Runs on the calling thread and returns nothing, so a failure is visible only in the log.
     */
    fun copy(from: String, to: String) {
        try {
            FileInputStream(from).use { fi ->
                FileOutputStream(to).use { fo ->
                    var count: Int
                    val buffer = ByteArray(2048)
                    // read returns -1 at the end of the stream. A 5000-byte file is therefore
                    // written as 2048, 2048 and 904 bytes.
                    while (fi.read(buffer).also { count = it } >= 0) {
                        fo.write(buffer, 0, count)
                        fo.flush()
                    }
                    fi.close()
                    fo.close()
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to copy file: $from -> $to")
        }
    }

    // Copies off the caller's thread and reports the result through the callback.
    fun copyFiles(src: File?, dst: File?, callback: Callback) {
        CoroutineLauncher.launch {
            val result = CoroutineLauncher.withContext(DispatcherHolder.defaultDispatcher) {
                doWorkInBackground(src, dst)
            }
            callback.callback(result)
        }
    }

    /**
     * Children are removed before their parent. The first failed delete returns false and leaves
     * the earlier deletions in place.
     */
    fun deleteDirectory(directory: File): Boolean {
        if (directory.exists()) {
            val files = directory.listFiles()
            // listFiles gives null for a non-directory or on an I/O error, and then only the final
            // delete is tried.
            if (null != files)
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        if (!deleteDirectory(files[i])) {
                            return false
                        }
                    } else {
                        if (!files[i].delete()) {
                            return false
                        }
                    }
                }
        }
        return directory.delete()
    }

    /**
     * Returns "" on any failure, so callers can't tell a missing file from an empty one.
     */
    fun load(filename: String?): String {
        return try {
            FileInputStream(filename).use { fi ->
                var count: Int
                val buffer = ByteArray(2048)
                val bo = ByteArrayOutputStream()
                while (fi.read(buffer).also { count = it } >= 0) {
                    bo.write(buffer, 0, count)
                }
                fi.close()
                // The whole byte array is decoded at once, so a multibyte character split across
                // two 2048-byte chunks still decodes correctly.
                bo.toString(ENCODING)
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to load file: %s", filename)
            ""
        }
    }

    fun saveFile(inputStream: InputStream, outputFile: File): Boolean {
        return try {
            // The caller's stream is closed when this returns, whether the copy succeeds or fails.
            inputStream.use {
                val outputStream = FileOutputStream(outputFile)
                outputStream.use {
                    val buffer = ByteArray(1024)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
