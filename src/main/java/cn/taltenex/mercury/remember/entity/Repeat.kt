/*
 * Repeat rule for a reminder: an interval count, a type string from the constants below, and
 * optional week, month or year day lists.
 */
package cn.taltenex.mercury.remember.entity

import androidx.annotation.Keep

@Keep
data class Repeat(
    val interval: Int,  // 间隔数量
    val type: String,   // 重复类型
    val daysOfWeek: List<String>? = null, // 星期几重复
    val daysOfMonth: List<List<Int>>? = null, // 每月的哪些天重复
    val daysOfYear: List<List<Int>>? = null // 每年的哪些天重复
) {
    /**
     * Prints only interval and type, so the day lists never appear in this string or in
     * RememberData's.
     */
    override fun toString(): String {
        return "Repeat(interval=$interval, type='$type')"
    }

    companion object {
        const val TYPE_NONE = "none" // 不重复
        const val TYPE_HOUR = "hourly" // 按小时重复
        const val TYPE_MIN = "minutely" // 按分钟重复
        const val TYPE_DAY = "daily" // 按天重复
        const val TYPE_WEEK = "weekly" // 按周重复
        const val TYPE_MON = "monthly" // 按月重复
        const val TYPE_YEAR = "yearly" // 按年重复
    }
}
