package cn.taltenex.mercury.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * D5 (mirror phone notifications): on the X2 glasses' home the user opens the notification page (GeneralStatusActivity
 * type=notification), which lists the phone's launchable apps, and turns on a chat app's switch; NotificationService
 * then forwards that app's posted notification to the glasses stand-in, while an app not chosen and an ongoing
 * "running" notification stay on the phone.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.notification.NotificationForwardTest"})
public class NotificationForwardTest {
    private static final String CHAT = "com.example.chat";
    private static final String MAIL = "com.example.mail";
    private Set<String> chosenBefore;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void setUp() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Every installed app has an icon on a device; Robolectric's getApplicationIcon(package) answers only icons set here.
        packages.setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), new ColorDrawable(Color.GRAY));
        for (String pkg : new String[]{CHAT, MAIL}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = pkg.equals(CHAT) ? "Chat" : "Mail";
            packages.installPackage(info);
            packages.setApplicationIcon(pkg, new ColorDrawable(Color.GRAY));
            // Each has a launcher entry, as the page lists launchable apps.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = pkg;
            resolve.activityInfo.name = pkg + ".Main";
            resolve.activityInfo.applicationInfo = info.applicationInfo;
            packages.addResolveInfoForIntent(launcher, resolve);
        }
        chosenBefore = ConnectivityStore.INSTANCE.getNotificationPackages();
    }

    @After
    public void tearDown() throws Exception {
        if (chosenBefore != null) {
            ConnectivityStore.INSTANCE.setNotificationPackages(chosenBefore);
        } else {
            Field field = ConnectivityStore.class.getDeclaredField("mSharedPreferences$delegate");
            field.setAccessible(true);
            ((SharedPreferences) ((Lazy<?>) field.get(ConnectivityStore.INSTANCE)).getValue()).edit()
                    .remove("notification_packages").commit();
        }
    }

    @Test
    public void aChosenAppsNotificationReachesTheGlassesAndOthersStayOnThePhone() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            X2GlassesFragment x2 = (X2GlassesFragment) home.page();
            GeneralStatusActivity page = home.open(GeneralStatusActivity.class, x2.binding.settingsLayout);
            // The app list shows once notifications are switched on for the glasses.
            SwitchCompat notifications = page.findViewById(R.id.switch_view);
            GlassesLink.waitFor(() -> notifications.isShown());
            if (!notifications.isChecked()) {
                GlassesLink.tap(notifications);
            }
            ScreenViews.waitFor(() -> ScreenViews.text(page.getWindow().getDecorView(), "Chat") != null, "the chat app is listed");
            View row = (View) ScreenViews.text(page.getWindow().getDecorView(), "Chat").getParent();
            ScreenViews.assertReadsOnItsPanel(page.getWindow().getDecorView()); // the page under its title bar
            // The apps' rows show one below the other: more than one whole row within the list's bounds.
            RecyclerView list = (RecyclerView) row.getParent();
            assertTrue("rows shown: " + rowsShown(list) + "\n" + ScreenViews.dump(list), rowsShown(list) > 1);
            GlassesLink.tap(row.findViewById(R.id.toggle_view));
            ScreenViews.idle();

            NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
            service.onNotificationPosted(posted(MAIL, "Bob", "Invoice", 1L));
            service.onNotificationPosted(posted(CHAT, "Chat", "正在运行", 2L));
            service.onNotificationPosted(posted(CHAT, "Anna", "See you at 8", 1_700_000_000_000L));
            List<JsonObject> sent = new ArrayList<>();
            GlassesLink.waitFor(() -> {
                sent.clear();
                synchronized (home.link.glasses) {
                    for (String message : home.link.glasses.received) {
                        JsonObject json = JsonParser.parseString(message).getAsJsonObject();
                        if ("ble.response.notification.post".equals(json.get("uri").getAsString())) {
                            sent.add(json.getAsJsonObject("notification"));
                        }
                    }
                }
                return !sent.isEmpty();
            });
            assertEquals(1, sent.size());
            assertEquals(CHAT, sent.get(0).get("pkg").getAsString());
            assertEquals("Chat", sent.get(0).get("appName").getAsString());
            assertEquals("Anna", sent.get(0).get("title").getAsString());
            assertEquals("See you at 8", sent.get(0).get("content").getAsString());
        }
    }

    /** How many of the list's rows show whole on screen (within the list's bounds). */
    private static int rowsShown(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getHeight() > 0 && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                shown++;
            }
        }
        return shown;
    }

    private static StatusBarNotification posted(String pkg, String title, String text, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, time);
    }
}
