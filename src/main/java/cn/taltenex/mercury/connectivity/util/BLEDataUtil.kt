package cn.taltenex.mercury.connectivity.util

/**
 * Splits a message into characteristic-sized chunks and joins them again. Each chunk is one flag
 * byte (1 on the last chunk, 0 before it) followed by up to CHUNK_DATA bytes of UTF-8 text.
 */
object BLEDataUtil {
    // Fits the 256-byte MTU that BleClient asks for, less the ATT header.
    private const val CHUNK_DATA = 200

    /**
     * Returns the chunks in order, or null when the text can't be encoded.
     */
    fun encode(message: String): List<ByteArray>? {
        val bytes = try {
            message.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }
        val chunks = ArrayList<ByteArray>()
        var start = 0
        do {
            val end = minOf(start + CHUNK_DATA, bytes.size)
            val chunk = ByteArray(end - start + 1)
            chunk[0] = if (end == bytes.size) 1 else 0
            System.arraycopy(bytes, start, chunk, 1, end - start)
            chunks.add(chunk)
            start = end
        } while (start < bytes.size)
        return chunks
    }

    /**
     * Appends the chunk's data to the buffer; null for an empty chunk with no buffer.
     */
    fun decode(fragment: ByteArray?, buffer: ByteArray?): ByteArray? {
        if (fragment == null || fragment.isEmpty()) {
            return buffer
        }
        val data = fragment.copyOfRange(1, fragment.size)
        return if (buffer == null) data else buffer + data
    }

    fun isEnd(fragment: ByteArray?): Boolean = fragment != null && fragment.isNotEmpty() && fragment[0].toInt() == 1

    fun bytesToHex(data: ByteArray?): String = data?.joinToString("") { String.format("%02X", it) } ?: ""
}
