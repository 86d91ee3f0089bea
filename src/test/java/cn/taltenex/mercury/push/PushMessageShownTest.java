package cn.taltenex.mercury.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.datastore.preferences.core.Preferences;
import app.account.AccountPrefKeys;
import app.glasses.settings.GlassesLink;
import app.state.AppDataStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.taltenex.mercury.PagTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A8: a push message (notice type 1, router "/remember") reaches PushMessageReceiver while the home screen
 * (MainActivity, built by MyApplication's DI) runs and the phone is offline: PushMessageHandler shows it as a
 * system notification with the message's title and content, which opens MemoListActivity.
 */
public class PushMessageShownTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the push runs in a run of its own. */
    @Test
    public void pushMessageIsShownAsANotification() throws Exception {
        Result result = AppStartTest.runWithTheApp(Push.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the push run failed", result.wasSuccessful());
    }

    /**
     * A2 (expired notes): expired-notes pushes (notice type 2) that come while the glasses are away are counted in the
     * data store; once the glasses connect they get "moreExpireNotes" (for two) or "onlyExpireNotes" (for one) and the
     * count is back at 0.
     */
    @Test
    public void expiredNotesPushedWhileTheGlassesAreAwayReachThemOnceConnected() throws Exception {
        Result result = AppStartTest.runWithTheApp(ExpireNotes.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the expired-notes run failed", result.wasSuccessful());
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
    public static class ExpireNotes {
        @Test
        public void sentOnceConnected() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
                AppDataStore store = home.get().accountManager.getDataStore();
                away(link, store, home, app, 2);
                connected(link, store, "moreExpireNotes");
                away(link, store, home, app, 1);
                connected(link, store, "onlyExpireNotes");
            } finally {
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
                link.close();
                home.destroy();
            }
        }

        /** The glasses away, n expired-notes pushes come; each is counted. */
        private static void away(GlassesLink link, AppDataStore store, ActivityController<MainActivity> home, Application app, int n)
                throws InterruptedException {
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            GlassesLink.waitFor(() -> !home.get().getMainViewModel().getHasCheckedForceUpdate());
            for (int i = 1; i <= n; i++) {
                String json = "{\"title\":\"Notes\",\"body\":\"b\",\"msgType\":1,\"extParam\":{\"noticeType\":\"2\","
                        + "\"content\":\"Pay the rent\",\"endTime\":\"18:00\"}}";
                new PushMessageReceiver().onMessage(app, new CPushMessage("e-" + i, "Notes", json));
                int counted = i;
                GlassesLink.waitFor(() -> count(store) == counted);
                assertEquals(counted, count(store));
            }
            assertTrue(!link.sent("ExpireNotes"));
        }

        /** The glasses connect: they get the message and the count is back at 0. */
        private static void connected(GlassesLink link, AppDataStore store, String message) throws InterruptedException {
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            GlassesLink.waitFor(() -> link.sent("ble.response.notification.post", message));
            assertTrue(link.sent("ble.response.notification.post", message));
            GlassesLink.waitFor(() -> count(store) == 0);
            assertEquals(0, count(store));
            synchronized (link.glasses) {
                link.glasses.received.clear();
            }
        }

        private static int count(AppDataStore store) {
            try {
                Object state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.getData(), c));
                Integer count = ((Preferences) state).get((Preferences.Key<Integer>) AccountPrefKeys.EXPIRE_NOTES_COUNT);
                return count == null ? 0 : count;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // PagTestRunner: with glasses paired (as an earlier test of the JVM may leave them) the home tab shows the Mars
    // page and its libpag views.
    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
    public static class Push {
        @Test
        public void shown() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            String json = "{\"title\":\"json title\",\"body\":\"b\",\"msgType\":1,\"extParam\":{\"noticeType\":\"1\","
                    + "\"router\":\"/remember\",\"content\":\"Walk the dog at six\"}}";
            // The phone is offline, so the handler shows the message as a system notification, not an in-app toast.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            new PushMessageReceiver().onMessage(app, new CPushMessage("m-1", "Reminder", json));

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            for (int i = 0; i < 1500 && shown.isEmpty(); i++) {
                idle();
                Thread.sleep(20);
                shown = shadowOf(manager).getAllNotifications();
            }
            home.destroy();
            // A home screen left running by an earlier test in this JVM may show the message too.
            assertTrue("a notification is shown", !shown.isEmpty());
            Notification notification = shown.get(shown.size() - 1);
            assertEquals("Reminder", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Walk the dog at six", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals("cn.taltenex.mercury.remember.MemoListActivity", opens.getComponent().getClassName());
            assertTrue(opens.getStringExtra("notifyData").contains("Walk the dog at six"));
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
