/*
 * Turns a timestamp into a short Chinese label relative to now. Times within a day of today get
 * 今天, 昨天 or 明天 with hour and minute; other dates in the current year get month and day; anything
 * else gets year, month and day. formatRelativeTime builds calendars in the default time zone,
 * compares them with isSameDay and formats through formatWithPattern, which uses the device's
 * default locale.
 */
package app.countdown2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatUtils {
    
    // 格式化标志常量
    const val FLAG_NONE = 0
    
    // 预定义的时区和语言环境
    private val DEFAULT_TIME_ZONE = TimeZone.getDefault() // 使用系统默认时区
    private val DEFAULT_LOCALE = Locale("zh", "CN") // 明确指定中文环境
    
    // Calendar实例
    private val calendarCache = Calendar.getInstance()

    // 初始化时的时间戳
    private val initTimeMillis = System.currentTimeMillis()

    /**
     * 将时间戳格式化为相对时间字符串
     * 相对时间标签：今天/昨天/明天
     * @param timestamp 要格式化的时间戳
     * @return 格式化后的时间字符串
     */
    fun formatRelativeTime(timestamp: Long): String {
        // A new Calendar per call, so concurrent calls share no state.
        val targetCalendar = Calendar.getInstance().apply { 
            timeInMillis = timestamp
        }
        
        val nowCalendar = Calendar.getInstance()
        
        // 今天
        if (isSameDay(targetCalendar, nowCalendar)) {
            return formatWithPattern(timestamp, "今天 HH:mm")
        }
        
        // 昨天
        val yesterday = nowCalendar.clone() as Calendar
        // Day arithmetic rolls over month and year: on the first day of a year, a time from the
        // last day of the previous year still gets 昨天.
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        if (isSameDay(targetCalendar, yesterday)) {
            return formatWithPattern(timestamp, "昨天 HH:mm")
        }
        
        // 明天
        val tomorrow = nowCalendar.clone() as Calendar
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        // Checks run today, yesterday, tomorrow, then year, so a date two days away in the same
        // year falls to the month-day format.
        if (isSameDay(targetCalendar, tomorrow)) {
            return formatWithPattern(timestamp, "明天 HH:mm")
        }
        
        // 本年度
        if (targetCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            return formatWithPattern(timestamp, "MM月dd日 HH:mm")
        }
        
        // 其他年份
        return formatWithPattern(timestamp, "yyyy年MM月dd日 HH:mm")
    }
    
    /**
     * 判断两个日期是否为同一天
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Compares year and day of year, not elapsed time: 23:59 and 00:01 of the next day count
        // as different days though only two minutes apart.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
               cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }
    
    /**
     * 按指定格式格式化时间戳
     */
    fun formatWithPattern(timestamp: Long, pattern: String): String {
        // Text such as 今天 and 月 is copied as is, since SimpleDateFormat treats only ASCII letters
        // as pattern letters; HH is 24-hour. A new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }
}
