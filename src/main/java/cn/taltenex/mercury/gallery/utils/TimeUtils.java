/*
 * Turns millisecond timestamps and durations into display strings for the gallery: mm:ss clocks,
 * day section labels with today and yesterday, hour-minute text and locale date text. It also
 * parses compact yyyyMMddHHmmss strings back to milliseconds. The static getTimeString overloads
 * share the zero-padding helpers, while the other methods are instance methods reached through
 * INSTANCE.
 */
package cn.taltenex.mercury.gallery.utils;

import app.camera.StringHelper;

import app.dispatch2.AndroidVersion;

import text.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;

import cn.taltenex.mercury.gallery.R;

import app.ui.compose.StringFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeUtils {

    @NotNull
    public static final TimeUtils INSTANCE = new TimeUtils();

    /**
     * One Calendar per thread, because formatDateByDay mutates it with setTimeInMillis and a
     * shared instance would race between threads.
     */
    private static final ThreadLocal<Calendar> sCalendar = new ThreadLocal<Calendar>() {
        @Override
        @Nullable
        public Calendar initialValue() {
            return Calendar.getInstance();
        }
    };
    /**
     * Equals 86,400,000 ms; formatDateByDay adds it to a timestamp to detect yesterday.
     */
    private static final long DATE_SECTION_DISTANCE_ONE_DAY = 60 * 60 * 24 * 1000;

    private TimeUtils() {}

    private static String getSecond(int value) {
        // True only for -9 to 9, so only single-digit values go through padLeft with "0", and
        // others print as is.
        if (value / 10 == 0) {
            return StringFormat.padLeft("0", value);
        } else {
            return "" + value;
        }
    }

    @NotNull
    public static String getTimeString(int timeMs) {
        // Truncates to whole seconds. Minutes are not wrapped at 60, so 3,725,000 ms becomes 3725
        // s, giving 62 minutes and 5 seconds.
        timeMs = timeMs / 1000;
        return StringHelper.concatThree(getSecond(timeMs / 60), ":", getSecond(timeMs % 60));
    }

    private static String getSecond(long value) {
        if (value / 10 == 0) {
            return StringUtils.padLeft(value,"0");
        } else {
            return "" + value;
        }
    }

    @NotNull
    public static String getTimeString(long timeMs) {
        timeMs = timeMs / 1000;
        return StringHelper.concatThree(getSecond(timeMs / 60), ":", getSecond(timeMs % 60));
    }

    /***
     * 将时间yyyyMMddHHmmss格式字符串 转换为对应的毫秒时间戳
     * @param dateStr 时间字符串
     * @return 毫秒时间戳
     */
    @SuppressLint("SimpleDateFormat")
    public long convertToTimestamp(@Nullable String dateStr){
        // A new SimpleDateFormat per call avoids sharing that class across threads; it parses in
        // the default time zone.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        long timeStamp = 0;
        try {
            Date d = dateStr != null ? format.parse(dateStr) : null;
            if (d != null){
                timeStamp = d.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 both for null input and for an unparseable string, so callers cannot tell
        // either case from the epoch itself.
        return timeStamp;
    }


    /**
     *  将文件毫秒格式数据改成相册时间标签文案
     */
    @NotNull
    public String formatDateByDay(@NotNull Context context, long dateSeconds) {
        // dateSeconds is treated as milliseconds throughout this method.
        Calendar calendar = sCalendar.get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String str = "";
        if (null != calendar) {
            calendar.setTimeInMillis(dateSeconds);
            // The year is shown only when the timestamp falls outside the current year.
            if (year == calendar.get(Calendar.YEAR)) {
                str = DateUtils.formatDateTime(context.getApplicationContext(), dateSeconds, DateUtils.FORMAT_SHOW_DATE);
            } else {
                str = DateUtils.formatDateTime(context.getApplicationContext(), dateSeconds, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
            }

            //天
            if (DateUtils.isToday(dateSeconds)) {
                str = context.getString(R.string.time_today);
            } else {
                // If adding one day lands on today, the timestamp was yesterday. The today and
                // yesterday labels replace the date text built above.
                if (DateUtils.isToday(dateSeconds + DATE_SECTION_DISTANCE_ONE_DAY)) {
                    str = context.getString(R.string.time_yesterday);
                }
            }
        }
        return str;
    }

    /**
     * 格式化时长字符串
     */
    @NotNull
    public String formatDuration(long dateSeconds) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        // A fresh builder and a default-locale Formatter are made per call, so concurrent calls
        // share no buffer.
        return AndroidVersion.formatElapsedTime(stringBuilder, formatter, dateSeconds);
    }
    /**
     * 获取时间格式的小时分钟
     */
    @NotNull
    public String getHourMinute(long timestamp){
        // 创建日历对象
        Calendar calendar = Calendar.getInstance();
        // 设置时间戳
        calendar.setTimeInMillis(timestamp);
        // 创建时间格式化对象
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        // 设置时区
        formatter.setTimeZone(TimeZone.getDefault()); // 设置为默认时区即可，如果需要显示特定时区可以设置为对应时区ID
        // 24-hour HH:mm in the device time zone.
        String timeString = formatter.format(timestamp);
        return timeString;
    }
    /**
     * 获取年月日格式字符串
     */
    @SuppressLint("StringFormatMatches")
    @NotNull
    public String getYearMonthDay(@NotNull Context context, long timestamp){
        // 创建日历对象
        Calendar calendar = Calendar.getInstance();
        // 设置时间戳
        calendar.setTimeInMillis(timestamp);
        // 创建日期格式化对象
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getMediumDateFormat(context.getApplicationContext());
        // The medium date style follows the locale and date settings seen through the application
        // context.
        String dateString = dateFormat.format(timestamp);
        return dateString;
    }

}
