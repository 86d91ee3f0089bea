package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.push.PushMessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reminder alerts: a reminder push (notice type 2) reaches PushMessageReceiver while the home screen
 * (MainActivity) is in front and the phone is online: PushMessageHandler has AppNotificationManager show the
 * in-app reminder dialog (content and end time, no system notification, its words on its own card), and tapping it opens the memo list.
 */
public class ReminderAlertTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the push runs in a run of its own. */
    @Test
    public void reminderPushShowsTheInAppAlert() throws Exception {
        Result result = AppStartTest.runWithTheApp(Reminder.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the reminder run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
    public static class Reminder {
        @Test
        public void shownAndOpensTheMemoList() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            String json = "{\"title\":\"Reminder\",\"body\":\"b\",\"msgType\":1,\"extParam\":{\"noticeType\":\"2\","
                    + "\"router\":\"/remember\",\"content\":\"Walk the dog\",\"endTime\":\"18:00\"}}";
            new PushMessageReceiver().onMessage(app, new CPushMessage("m-2", "Reminder", json));

            Dialog dialog = null;
            for (int i = 0; i < 1500 && dialog == null; i++) {
                idle();
                Thread.sleep(20);
                dialog = ShadowDialog.getLatestDialog();
            }
            assertNotNull("the reminder dialog is shown", dialog);
            assertTrue(dialog.isShowing());
            assertEquals("Walk the dog", ((TextView) dialog.findViewById(R.id.remember_notification_title)).getText().toString());
            assertEquals("18:00", ((TextView) dialog.findViewById(R.id.remember_notification_message)).getText().toString());
            // Its words read on its own card, not on the home screen under it.
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(dialog.getWindow().getDecorView());
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

            cn.taltenex.mercury.ScreenViews.tap(dialog.findViewById(R.id.remember_notification_card_root));
            idle();
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            home.destroy();
            assertNotNull(opened);
            assertEquals("cn.taltenex.mercury.remember.MemoListActivity", opened.getComponent().getClassName());
            assertTrue(opened.getStringExtra("notifyData").contains("Walk the dog"));
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
