package cn.taltenex.mercury.record.util

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers of the recording features: version checks, note times and request signatures. */
object RecordUtil {
    /** The lowest glasses OS version that records notes. */
    val RECORD_MIN_VERSION: String = "1.0.0"

    /** The lowest glasses firmware version that runs the zalvalix (teleprompter) recording. */
    val ZALVALIX_RECORD_MIN_VERSION: String = RECORD_MIN_VERSION

    private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); missing parts count 0. */
    fun compareVersions(version1: String?, version2: String?): Int {
        val a = (version1 ?: "").split('.', '-', '_')
        val b = (version2 ?: "").split('.', '-', '_')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
            val y = b.getOrNull(i)?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** "yyyy-MM-dd HH:mm:ss" of a time in ms. */
    fun formatTimeStamp(timeStamp: Long): String =
        SimpleDateFormat(TIME_PATTERN, Locale.US).format(Date(timeStamp))

    /** The time in ms of a "yyyy-MM-dd HH:mm:ss" text (or of a number of ms); 0 when it is neither. */
    fun toTimeStamp(time: String?): Long {
        if (time.isNullOrBlank()) return 0L
        time.trim().toLongOrNull()?.let { return it }
        return try {
            SimpleDateFormat(TIME_PATTERN, Locale.US).parse(time.trim())?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /** SHA-256 hex of the parameters sorted by key ("k=v" joined by "&") followed by "&key=" and the key. */
    fun generateSignature(parameters: Map<String, *>, apiKey: String): String {
        val text = parameters.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + apiKey
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
