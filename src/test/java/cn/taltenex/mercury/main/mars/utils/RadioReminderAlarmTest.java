package cn.taltenex.mercury.main.mars.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * N5: the radio station's daily reminder. The alarm for the chosen hour shows the reminder and arms the
 * next day's alarm at the same hour; after a reboot the stored hour is armed again, and with no hour
 * stored nothing is shown or armed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioReminderAlarmTest {

    @Test
    public void alarmShowsTheReminderAndArmsTheNextOne() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE).edit().putInt("alarm_hour", 9).commit();

        new AlarmReceiver().onReceive(app, new Intent());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(9));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
    }

    @Test
    public void bootArmsTheStoredHourOnly() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(am).getNextScheduledAlarm());

        app.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE).edit().putInt("alarm_hour", 18).commit();
        new BootReceiver().onReceive(app, new Intent("android.intent.action.OTHER"));
        assertNull(shadowOf(am).getNextScheduledAlarm());

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
    }
}
