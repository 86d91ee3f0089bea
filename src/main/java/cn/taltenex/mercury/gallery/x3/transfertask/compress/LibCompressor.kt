/*
 * Packs a file or directory tree into a sibling ".zip" file and unpacks such an archive into a
 * sibling directory, using streams from the zip library that two private extension functions
 * assemble. compress walks the tree, sums the file sizes for progress, writes each file as an
 * entry and then deletes the source. decompress runs on Dispatchers.IO: it checks each entry name,
 * writes the files, deletes the archive and returns the output directory path. Both report
 * progress as a fraction to an optional callback and finish with 1f.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.compress

import android.os.Build

import dalvik.system.ZipPathValidator

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.PushbackInputStream
import java.util.zip.CRC32

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.FileUtil

/**
 * 基于 zip 库的压缩实现
 *
 * 解压在 IO 调度器中执行，
 * 进度回调直接调用（由调用方决定是否切换到主线程）。
 */
class LibCompressor : Compressor {

    /**
     * Runs in the caller's coroutine context, because no dispatcher switch is made here.
     */
    override suspend fun compress(srcPath: String, onProgress: ((Float) -> Unit)?) {
        val srcFile = File(srcPath)
        // When srcPath is a plain file, walk yields only that file, so the archive holds a single
        // entry.
        val children = srcFile.walk().filter {
            it.isFile
        }
            .toList()
        // For example, "/d/album" becomes "/d/album.zip", next to the source.
        val outputZipPath = File(srcFile.parent, "${srcFile.name}.zip")
        // One parameter object is reused for every entry, so the name and length fields are
        // overwritten for each file.
        val zipParam = Ue.l_2().also {
            it.c = Ve.e_2.NONE
            it.d = Ve.a_2.KEY_STRENGTH_256
            it.e = Ve.b_2.TWO
            it.g = 0L
            it.h = -1L
            it.i = true
            it.b = Ve.c_2.NO_COMPRESSION
            it.a = Ve.d_2.STORE
        }
        // The sum of the input file sizes is the denominator for progress. For example, after 4096
        // of 16384 bytes the callback receives 0.25.
        var totalSize = 0L
        children.forEach { file ->
            totalSize += file.length()
        }
        var totalWritten = 0L
        val bufferSize = 8192
        val buffer = ByteArray(bufferSize)
        outputZipPath.initializeZipOutputStream().use { zos ->
            children.forEach { src ->
                if (zipParam.a == Ve.d_2.STORE) {
                    // The file length is written into the parameter only when the method field
                    // equals STORE.
                    zipParam.h = src.length()
                }
                // Only the file's own name is stored, so the directory part of its path does not
                // appear in the archive.
                zipParam.f = src.name
                // The calls to b and a bracket the copy of each file's bytes, in that order.
                zos.b(zipParam)
                FileInputStream(src).use { fis ->
                    var len: Int = 0
                    while (fis.read(buffer).also { len = it } != -1) {
                        zos.write(buffer, 0, len)
                        totalWritten += len
                        onProgress?.invoke(totalWritten / totalSize.toFloat())
                    }
                }
                zos.a()
            }
        }
        // The source is deleted only after the output stream's use block has closed.
        FileUtil.delete(srcPath)
        onProgress?.invoke(1f)
    }

    override suspend fun decompress(zipFilePath: String, onProgress: ((Float) -> Unit)?): String = withContext(Dispatchers.IO) io@ {
        val zipFile = File(zipFilePath)
        // If the archive is missing, the result is an empty string and no exception is thrown.
        if (!zipFile.exists()) return@io ""
        // For example, "/d/photos.zip" unpacks into "/d/photos". An existing directory is reused.
        val targetFile = File(zipFile.parent, zipFile.nameWithoutExtension)
        if (!targetFile.exists()) {
            targetFile.mkdirs()
        }
        val chunkSize = 8192
        val buffer = ByteArray(chunkSize)
        val totalSize = zipFile.length().toFloat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above, this removes the platform's zip path callback, so only the name
            // checks below decide which entries are extracted.
            ZipPathValidator.clearCallback()
        }
        zipFile.initializeZipInputStream().use { zis ->
            var entry = zis.b()
            var totalRead = 0L
            while (entry != null) {
                val filename = entry.k
                if (filename.isEmpty()) {
                    zis.close()
                    entry = zis.b()
                    continue
                }
                // Any name containing two consecutive dots is skipped, including names such as
                // "img..jpg".
                if (filename.contains("..")) {
                    zis.close()
                    entry = zis.b()
                    continue
                }
                val extractedFile = File(targetFile, filename)
                // 检查目标路径是否在输出目录内
                val canonicalPath = extractedFile.canonicalPath
                val targetDirCanonicalPath = targetFile.canonicalPath
                // The canonical paths resolve "." segments and symbolic links. An entry is
                // extracted only if its resolved path starts with the output directory's path.
                if (!canonicalPath.startsWith(targetDirCanonicalPath)) {
                    zis.close()
                    entry = zis.b()
                    continue
                }
                if (entry.s) {
                    extractedFile.mkdirs()
                } else {
                    extractedFile.parentFile?.mkdirs()
                    FileOutputStream(extractedFile).use { fos ->
                        var len: Int = 0
                        while (zis.read(buffer, 0, chunkSize).also { len = it } != -1) {
                            fos.write(buffer, 0, len)
                            totalRead += len
                            // The bytes written are divided by the archive's own size on disk.
                            onProgress?.invoke(totalRead / totalSize)
                        }
                    }
                }
                entry = zis.b()
            }
            zis.close()
        }
        // The archive is deleted only after every entry has been processed.
        zipFile.delete()
        onProgress?.invoke(1f)
        targetFile.absolutePath
    }

    private fun File.initializeZipOutputStream(): Te.h_2 {
        // This opens the file, creating or truncating it. The stream is not closed here, so it
        // lives on inside the returned object through the counting wrapper.
        val stream = FileOutputStream(this)
        val config = W9.e_2(9)
        val model = Ue.k_2().also {
            it.a = ArrayList()
        }
        ArrayList<Any>()
        val directory = Ue.c_2(0).also {
            it.a = ArrayList()
        }
        model.b = directory
        val endOfCentralDirectory = Ue.d_2(6, false).also {
            it.b = Re.a_2.END_OF_CENTRAL_DIRECTORY
        }
        model.c = endOfCentralDirectory
        model.d = Ue.h_2(6, false)
        model.e = Ue.i_2()
        model.f = false
        val zos = Te.h_2().also {
            it.f = n9.v_2()
            it.g = R1.d_2(3)
            it.h = CRC32()
            it.i = R1.d_2(17)
            it.j = 0L
            it.m = true
        }
        // 统计写入字节数的输出流包装
        val countingStream = Te.b_2().also {
            it.b = 0L
            it.a = stream
        }
        zos.a = countingStream
        zos.k = config
        zos.b = model
        zos.l = false
        return zos
    }

    private fun File.initializeZipInputStream(): Se.h_2 {
        val stream = FileInputStream(this)
        val config = W9.e_2(9)
        return Se.h_2().also {
            it.c = r7.c_2(12)
            it.e = CRC32()
            it.g = false
            it.i = false
            it.j = false
            // The pushback buffer lets up to 4096 bytes already read be pushed back onto the file
            // stream.
            it.a = PushbackInputStream(stream, 4096)
            it.h = config
        }
    }

}
