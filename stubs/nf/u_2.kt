// Stand-in for okio's internal JvmFileHandle under its minified name (R8): a real okio.FileHandle
// over a RandomAccessFile; a(handle) is FileHandle.sink() from offset 0.
package nf

import java.io.RandomAccessFile
import okio.FileHandle
import okio.Sink

class u_2(private val randomAccessFile: RandomAccessFile, readWrite: Boolean) : FileHandle(readWrite) {

    override fun protectedResize(size: Long) {
        randomAccessFile.setLength(size)
    }

    override fun protectedSize(): Long = randomAccessFile.length()

    override fun protectedRead(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int {
        randomAccessFile.seek(fileOffset)
        var read = 0
        while (read < byteCount) {
            val n = randomAccessFile.read(array, arrayOffset + read, byteCount - read)
            if (n == -1) {
                return if (read == 0) -1 else read
            }
            read += n
        }
        return read
    }

    override fun protectedWrite(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int) {
        randomAccessFile.seek(fileOffset)
        randomAccessFile.write(array, arrayOffset, byteCount)
    }

    override fun protectedFlush() {
        randomAccessFile.fd.sync()
    }

    override fun protectedClose() {
        randomAccessFile.close()
    }

    companion object {
        @JvmStatic
        fun a(handle: FileHandle): Sink = handle.sink(0L)
    }
}
