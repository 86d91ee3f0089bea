package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.connectivity3.SettingsStore;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.utils.AlarmReceiver;

import java.util.Calendar;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * N5 (radio station reminder): the Mars home's news row opens MarsRadioStationActivity; there the user taps the reminder row, which asks the glasses for
 * the station's state (ble.response.radio_station_state) and lists the reminder times; the user picks the third (12
 * o'clock): the row shows it, the choice is kept, and a daily alarm for AlarmReceiver is set at the next 12:00. When
 * it goes off the reminder is shown and the next day's alarm set; after a reboot (the alarms gone) the phone's boot
 * broadcast sets it again (BootReceiver).
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class RadioStationReminderTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        SettingsStore.getPrefs().edit().remove("warn_select").commit();
    }

    @Test
    public void pickingAReminderTimeSetsTheDailyAlarm() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsRadioStationActivity activity = home.tap("Lumen 新闻", MarsRadioStationActivity.class).get();

            GlassesLink.tap(activity.findViewById(R.id.required_ids_4));
            GlassesLink.waitFor(() -> link.sent("ble.response.radio_station_state"));
            assertTrue(link.sent("ble.response.radio_station_state"));
            GlassesLink.pickOption(2);

            assertEquals(activity.warnings.get(2), ((TextView) activity.findViewById(R.id.mars_radio_station_activity_view_16)).getText().toString());
            assertEquals(2, SettingsStore.getPrefs().getInt("warn_select", 0));
            assertEquals(12, activity.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE).getInt("alarm_hour", -1));
            ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertNotNull(alarm);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(12, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, at.get(Calendar.MINUTE));
            assertEquals(AlarmReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

            // 12:00: the alarm goes off (getNextScheduledAlarm took it off the schedule, as its going off does).
            alarm.operation.send();
            ScreenViews.idle();
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull("the reminder is shown", shadowOf(notifications).getNotification(12));
            assertHour(12, alarms.getNextScheduledAlarm()); // the next day's

            // The phone restarts (its alarms are gone, as taken above); the boot broadcast sets the alarm again.
            assertNull(alarms.peekNextScheduledAlarm());
            activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            ScreenViews.idle();
            assertHour(12, alarms.getNextScheduledAlarm());
        }
    }

    private static void assertHour(int hour, ShadowAlarmManager.ScheduledAlarm alarm) {
        assertNotNull("an alarm is set", alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
    }
}
