/*
 * Static date helpers that format Calendars in the default time zone, captured once at class load,
 * and sort timestamps into TODAY, YESTERDAY or LAST_7_DAYS buckets. getDateBucket loads the
 * timestamp into the static calendar, then compares it with isSameDay against the current date and
 * against a calendar moved back one day. The static calendar is overwritten on every bucket
 * lookup.
 */
package app.history;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * zone and startTime are fixed at class load; "today" is checked against the current day.
 */
public abstract class DateUtils2 {
	public static final TimeZone zone;
	public static final Calendar calendar;
	public static final long startTime;

	// 获取星期标签
	public static String getWeekdayLabel(Calendar cal) {
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		// The empty label only remains for a DAY_OF_WEEK outside Sunday to Saturday, and then the
		// prefix is returned alone.
		String label = "";
		switch (dayOfWeek) {
		case Calendar.SUNDAY:
			label = "日";
			break;
		case Calendar.MONDAY:
			label = "一";
			break;
		case Calendar.TUESDAY:
			label = "二";
			break;
		case Calendar.WEDNESDAY:
			label = "三";
			break;
		case Calendar.THURSDAY:
			label = "四";
			break;
		case Calendar.FRIDAY:
			label = "五";
			break;
		case Calendar.SATURDAY:
			label = "六";
			break;
		}
		return "星期" + label;
	}

	// 格式化日期为指定格式
	public static String formatDate(Calendar cal, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		// Uses the zone fixed at class load rather than reading it on each call, so a later change
		// to the default zone is not reflected here.
		sdf.setTimeZone(zone);
		return sdf.format(cal.getTime());
	}

	// 获取日期分组标签
	public static DateBucket getDateBucket(long timestamp) {
		calendar.setTimeInMillis(timestamp);
		Date date = calendar.getTime();
		
		if (isSameDay(date, new Date())) { // 检查是否是今天
			return DateBucket.TODAY;
		}

		// 检查是否是昨天
		Calendar yesterdayCal = Calendar.getInstance();
		yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);
		Date yesterday = yesterdayCal.getTime();

		if (isSameDay(date, yesterday)) {
			return DateBucket.YESTERDAY;
		}

		// Every timestamp that is neither today nor yesterday lands here, including older or
		// future dates, because no range is checked.
		return DateBucket.LAST_7_DAYS;
	}

	// 判断是否是同一天
	public static boolean isSameDay(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);

		// Only the year, month and day fields are compared in the default zone, so the time of day
		// is ignored: 23:59 and 00:01 on one date match.
		return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
				&& cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
	}

	static {
		// 使用Android设备的默认时区
		zone = java.util.TimeZone.getDefault();
		// 设置中文环境的Locale
		new Locale("zh", "CN");
		// 创建Calendar实例
		calendar = Calendar.getInstance();
		startTime = System.currentTimeMillis();
	}
}
