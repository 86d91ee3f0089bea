/*
 * Copies a single file through NIO channels and deletes directory trees recursively. copyFiles
 * blocks the calling thread, runs the copy on the IO dispatcher and passes its success flag to a
 * Callback before returning.
 */
package cn.taltenex.mercury.notes.ui.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object FilesUtil {
    fun copyFiles(source: File?, dest: File?, callback: Callback) {
        // runBlocking holds the caller until the copy finishes, so the callback runs on the
        // calling thread.
        runBlocking {
            callback.callback(
                withContext(
                    Dispatchers.Default
                ) { doWorkInBackground(source, dest) }
            )
        }
    }

    private suspend fun doWorkInBackground(source: File?, dest: File?): Boolean {
        return withContext(
            Dispatchers.IO
        ) {
            copyFileUsingChannel(
                source,
                dest
            )
        }
    }

    private fun copyFileUsingChannel(source: File?, target: File?): Boolean {
        try {
            // If opening, reading or writing fails, including for a null file, the exception is
            // printed and false is returned.
            FileInputStream(source).use { inputStream ->
                FileOutputStream(target).use { outputStream ->
                    val destChannel = outputStream.getChannel()
                    // Copies from position 0 for the source's full size into the target, which
                    // FileOutputStream opens truncated.
                    destChannel.transferFrom(inputStream.getChannel(), 0, inputStream.getChannel().size())
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun deleteDirectory(directory: File): Boolean {
        if (directory.exists()) {
            // listFiles returns null for a non-directory or on an I/O error. In that case deletion
            // goes straight to directory.delete(), so a plain file passed here is removed too.
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        if (!deleteDirectory(file)) {
                            // Deletion stops at the first entry that fails, leaving the rest of
                            // the tree in place.
                            return false
                        }
                    } else {
                        if (!file.delete()) {
                            return false
                        }
                    }
                }
            }
        }
        // For a path that does not exist, this delete returns false.
        return directory.delete()
    }

    interface Callback {
        fun callback(result: Boolean)
    }
}
