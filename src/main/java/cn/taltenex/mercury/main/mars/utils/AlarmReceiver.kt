/*
 * Handles the reminder alarm. It creates a high-importance notification channel, then posts a
 * reminder notification and passes the stored hour to Tracker(context, 11).schedule. Both steps
 * depend on a stored "alarm_hour", so without one the receiver only creates the channel.
 */
package cn.taltenex.mercury.main.mars.utils

import app.relay.Tracker
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import cn.taltenex.mercury.R

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 1. 显示通知
        val nm =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "daily_reminder"

        // 创建通知渠道
        val channel = NotificationChannel(
            channelId,
            context.getString(R.string.reminder_channel),
            NotificationManager.IMPORTANCE_HIGH
        ).apply { description = context.getString(R.string.reminder_channel) }
        // Runs on every alarm. Creating a channel whose ID already exists does not make a second
        // one.
        nm.createNotificationChannel(channel)

        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val prefs = context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE)
        // Because of the contains check, the default of 9 is never used; a missing key gives null.
        val currentHour: Int? = if (prefs.contains("alarm_hour"))
            prefs.getInt("alarm_hour", 9) else null

        currentHour?.let { hour ->
            val builder = NotificationCompat.Builder(context, channelId).apply {
                setContentTitle(context.getString(R.string.reminder_channel))
                setContentText(context.getString(R.string.reminder_text))
                setSmallIcon(R.mipmap.dispatch_lambda_image)
                setAutoCancel(true)
            }
            // The hour doubles as the notification ID, so a new reminder for the same hour
            // replaces the one still shown.
            nm.notify( hour, builder.build() )
        }

        // Reschedule the alarm
        val amr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pref =
            context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE)
        // Reads the same preference again, so this hour matches the one used for the notification
        // above.
        val h = if (pref.contains("alarm_hour"))
            pref.getInt("alarm_hour", 9) else null
        h?.let {
            Tracker(context, 11).schedule(it)
        }
    }
}
