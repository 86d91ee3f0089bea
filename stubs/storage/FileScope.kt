// Stand-in for androidx.datastore.core.okio.OkioReadScope (AndroidX DataStore, internal there) under an invented
// name, with its file system and path and the preferences serializer (serialization.ValueSerializer): reads
// the file's value; once closed, it refuses to work. The closed flag stands in for DataStore's internal
// androidx.datastore.core.okio.AtomicBoolean (a java.util.concurrent.atomic.AtomicBoolean in delegate).
package storage

import java.io.Closeable
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path
import serialization.ValueSerializer

open class FileScope(@JvmField val owner: FileSystem, @JvmField val file: Path) : Closeable {
    @JvmField
    val closed = ScopeFlag(false)

    suspend fun readData(): Any? {
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            owner.read(file) { ValueSerializer.INSTANCE.readFrom(this) }
        } catch (ex: FileNotFoundException) {
            if (owner.exists(file)) throw ex
            ValueSerializer.INSTANCE.defaultValue
        }
    }

    override fun close() {
        closed.set(true)
    }
}

class ScopeFlag(initialValue: Boolean) {
    @JvmField
    val delegate = AtomicBoolean(initialValue)

    fun get(): Boolean = delegate.get()

    fun set(value: Boolean) = delegate.set(value)
}
