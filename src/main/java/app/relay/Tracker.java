package app.relay;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cn.taltenex.mercury.main.mars.utils.AlarmReceiver;

/**
 * The radio station's daily reminder alarm (kind 11): one exact alarm at the chosen hour, request
 * code 1001 to AlarmReceiver, which shows the reminder and schedules the next day's alarm.
 */
public final class Tracker {
    public final Object context;
    public final Object alarmManager;
    public final int kind;

    public Tracker(Context context, int kind) {
        this.context = context;
        this.alarmManager = context.getSystemService(Context.ALARM_SERVICE);
        this.kind = kind;
    }

    /**
     * Under the same name, media3's video EventDispatcher: the handler events are posted on and the
     * listener they go to (null when nobody listens).
     */
    public Object handler;
    public Object listener;

    /** Under the same name, the device settings page's view binding (kind 19): root and switch row. */
    public android.view.View root;
    public Object content;
    public Object switchRow;

    public Tracker(android.view.ViewGroup root, Object content, int kind) {
        this.context = null;
        this.alarmManager = null;
        this.kind = kind;
        this.root = root;
        this.content = content;
        this.switchRow = content;
    }

    /** Stores the hour under "alarm_hour" and schedules its next alarm. */
    public final void reset(int hour) {
        Context ctx = (Context) context;
        ctx.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE).edit().putInt("alarm_hour", hour).apply();
        schedule(hour);
    }

    /** Sets the alarm for the next hour:00 still to come, today or tomorrow. */
    public final void schedule(int hour) {
        Context ctx = (Context) context;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The flags are the ones the cancel calls use.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 1001, new Intent(ctx, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) alarmManager).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
