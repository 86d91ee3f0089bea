/*
 * After a device boot, passes the stored alarm hour to Tracker(context, 11).schedule, the same
 * call AlarmReceiver makes after each alarm. Other intent actions, and a missing hour, do nothing.
 */
package cn.taltenex.mercury.main.mars.utils

import app.relay.Tracker
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val prefs = context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE)
        // A missing key gives null, so the default of 9 is never used.
        val hour: Int? = if (prefs.contains("alarm_hour"))
            prefs.getInt("alarm_hour", 9) else null
        hour?.let {
            Tracker(context, 11).schedule(it)
        }
    }
}
