package fileutil

import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Reads the whole file, or null when it cannot be read.
 */
fun readFile(file: File): ByteArray? = try {
    file.readBytes()
} catch (e: IOException) {
    null
}

/**
 * Lower-case hex MD5 of the bytes; null gives an empty string.
 */
fun md5(data: ByteArray?): String {
    if (data == null) return ""
    return MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }
}
