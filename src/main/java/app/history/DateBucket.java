package app.history;

/**
 * Result of DateUtils2.getDateBucket; anything before yesterday lands in LAST_7_DAYS.
 */
public enum DateBucket {
	TODAY, // 今天
	YESTERDAY, // 昨天
	LAST_7_DAYS // 最近7天
}
