package storage

import java.io.RandomAccessFile
import app.misc.SinkBuffers
import nf.u_2
import nf.v_2
import okio.Path as z_2
import serialization.ValueSerializer

class FileWriteSession(owner: v_2, file: z_2) : FileScope(owner, file) {

    /**
     * Mode "rw" creates the file when it does not exist.
     */
    suspend fun writeFile(value: Any?) {
        // Refuse to write once this scope has been closed.
        if (closed.delegate.get()) throw IllegalStateException("This scope has already been closed.")

        // Open target file for writing.
        val randomAccess = u_2(RandomAccessFile(file.toFile(), "rw"), true)
        // Nested use blocks close the sink first, then the file handle, even when serialization
        // throws.
        randomAccess.use { handle ->
            val sink = SinkBuffers.buffer(u_2.a(handle))

            // Write destination content, flushing the file before the sink is closed.
            sink.use {
                ValueSerializer.INSTANCE.writeTo(value, it)
                handle.flush()
            }
        }
    }

}
