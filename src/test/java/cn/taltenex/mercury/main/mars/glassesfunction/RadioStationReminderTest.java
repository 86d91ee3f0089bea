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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connectivity3.SettingsStore;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.utils.AlarmReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * N5 (radio station reminder): the Mars home's news row opens MarsRadioStationActivity, which lists the stations of the
 * backend's radio config; there the user taps the reminder row, which asks the glasses for
 * the station's state (ble.response.radio_station_state) and lists the reminder choices (none, or daily at 9, 12 or 18
 * o'clock); the user picks the third (12 o'clock): the row shows it, the choice is kept, and a daily alarm for AlarmReceiver is set at the next 12:00. When
 * it goes off the reminder is shown and the next day's alarm set; after a reboot (the alarms gone) the phone's boot
 * broadcast sets it again (BootReceiver).
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class RadioStationReminderTest {
    private static final String STATIONS = "[{\"title\":\"Morning news\",\"type\":0,\"desc\":\"The day's headlines\",\"icon\":\"\"},"
            + "{\"title\":\"Tech today\",\"type\":1,\"desc\":\"What's new in tech\",\"icon\":\"\"}]";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        SettingsStore.getPrefs().edit().remove("warn_select").remove("radio_new_config").commit();
        DictApiServer.reset();
    }

    @Test
    public void pickingAReminderTimeSetsTheDailyAlarm() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.putEntry("radioNewConfig", "newList", "newList", STATIONS);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsRadioStationActivity activity = home.tap("Lumen 新闻", MarsRadioStationActivity.class).get();
            // The station list comes from the backend's radio config.
            RecyclerView stations = activity.findViewById(R.id.mars_radio_station_activity_view_7);
            ScreenViews.waitFor(() -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 2, "the stations are listed");
            assertEquals(Arrays.asList("Morning news", "Tech today"), texts(stations, R.id.text_title));

            // The reminder row (which takes the tap) holds its text, the chosen reminder, so it has a height.
            View row = activity.findViewById(R.id.required_ids_4);
            TextView chosen = activity.findViewById(R.id.mars_radio_station_activity_view_16);
            assertTrue("the reminder row holds no shown text", chosen.isShown() && chosen.length() > 0 && chosen.getParent() == row);
            assertTrue("the reminder row is " + row.getHeight() + " px tall", row.getHeight() > 0);
            GlassesLink.tap(row);
            GlassesLink.waitFor(() -> link.sent("ble.response.radio_station_state"));
            assertTrue(link.sent("ble.response.radio_station_state"));
            // The reminder choices, under a title naming the reminder, read when the reminder comes.
            assertEquals("Radio reminder", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
            RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.side_list);
            assertEquals(Arrays.asList("Don't remind me", "Every day at 9:00", "Every day at 12:00", "Every day at 18:00"),
                    texts(options, R.id.title));
            GlassesLink.pickOption(2);

            assertEquals("Every day at 12:00", ((TextView) activity.findViewById(R.id.mars_radio_station_activity_view_16)).getText().toString());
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

    /** The texts (view id) of the list's rows, in order, as the list lays them out. */
    private static List<String> texts(RecyclerView list, int id) {
        ScreenViews.waitFor(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null, "the list lays out its rows");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static void assertHour(int hour, ShadowAlarmManager.ScheduledAlarm alarm) {
        assertNotNull("an alarm is set", alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
    }
}
