/*
 * Small low-level helpers: one opens a file for read-write and empties it, and two map a KClass to
 * its Java Class, one of them swapping primitives for their boxed classes.
 */
package app.misc

import android.media.MediaCodec
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

@Throws(IOException::class)
fun openTruncatedFile(path: String): RandomAccessFile {
    val file = RandomAccessFile(path, "rw")
    // setLength(0) discards any old content, so callers start with an empty file; "rw" mode
    // creates the file if it is missing.
    file.setLength(0L)
    return file
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> =
    (kClass as ClassBasedDeclarationContainer).jClass as Class<T>

// Boxed class for primitive types, the class itself otherwise
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> getJavaObjectType(kClass: KClass<T>): Class<T> {
    // A primitive such as int maps to the boxed java.lang.Integer, while a non-primitive class
    // such as String comes back unchanged.
    val jClass = (kClass as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

fun writeFrame(buffer: ByteBuffer?, bufferInfo: MediaCodec.BufferInfo) {
    TODO()
}
