/*
 * Turns millisecond durations into clock-style strings for display.
 */
package cn.taltenex.mercury.record.util

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object StringUtil {
    fun formatMillisecondsToTime(milliseconds: Long, pattern: String = "HH:mm:ss"): String {
        val date = Date(milliseconds)
        val dateFormat: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Formatting in UTC adds no zone offset, so 3723000 gives 01:02:03 with the default
        // pattern; HH wraps past 24 hours.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    @SuppressLint("DefaultLocale")
    fun timeToString(milliseconds: Long): String {
        // Negative durations give an empty string.
        if (milliseconds < 0) return ""

        val seconds = milliseconds / 1000

        // 如果音频时长小于1小时，显示 mm:ss.SS
        if (seconds < 3600) {
            val secs = seconds % 60
            val mins = seconds / 60
            // Hundredths are truncated, not rounded: 65437 ms gives 01:05.43.
            val hundredths = (milliseconds % 1000) / 10
            return String.format("%02d:%02d.%02d", mins, secs, hundredths)
        }

        // 如果音频时长大于等于1小时，显示 HH:mm:ss
        val secs = seconds % 60
        val mins = (seconds / 60) % 60
        // Hours have no cap, so 90000000 ms gives 25:00:00.
        val hours = seconds / 3600
        return String.format("%02d:%02d:%02d", hours, mins, secs)
    }
}
