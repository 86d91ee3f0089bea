package cn.taltenex.mercury.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.PostNotificationResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * D5 (mirror phone notifications): with a chat app chosen for the glasses (the call the notification settings'
 * app switch makes, ConnectivityStore.setNotificationPackages), NotificationService forwards that app's posted
 * notification to the glasses stand-in; an ongoing "running" notification and an app not chosen are not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class NotificationForwardTest {
    private static final String CHAT = "com.example.chat";
    private final GlassesStandIn glasses = new GlassesStandIn();
    private final CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private Set<String> chosenBefore;
    private NotificationService service;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void setUp() {
        Gson gson = new Gson();
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof PostNotificationResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        for (String pkg : new String[]{CHAT, "com.example.mail"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = pkg.equals(CHAT) ? "Chat" : "Mail";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        chosenBefore = ConnectivityStore.INSTANCE.getNotificationPackages();
        ConnectivityStore.INSTANCE.setNotificationPackages(Collections.singleton(CHAT));
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        CoroutineScopeKt.cancel(link, null);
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
    public void aChosenAppsNotificationReachesTheGlasses() throws Exception {
        service.onNotificationPosted(posted(CHAT, "Anna", "See you at 8", 1_700_000_000_000L));
        List<JsonObject> sent = sent(1);
        assertEquals(1, sent.size());
        assertEquals(CHAT, sent.get(0).get("pkg").getAsString());
        assertEquals("Chat", sent.get(0).get("appName").getAsString());
        assertEquals("Anna", sent.get(0).get("title").getAsString());
        assertEquals("See you at 8", sent.get(0).get("content").getAsString());
        assertEquals(1_700_000_000_000L, sent.get(0).get("time").getAsLong());
    }

    @Test
    public void runningNotificationsAndAppsNotChosenStayOnThePhone() throws Exception {
        service.onNotificationPosted(posted(CHAT, "Chat", "正在运行", 1L));
        service.onNotificationPosted(posted("com.example.mail", "Bob", "Invoice", 2L));
        service.onNotificationPosted(posted(CHAT, "Anna", "Hi", 3L));
        Thread.sleep(300);
        List<JsonObject> sent = sent(1);
        assertEquals(1, sent.size());
        assertEquals("Hi", sent.get(0).get("content").getAsString());
    }

    /** The notifications the glasses received, once at least the given number arrived (the link sends off the main thread). */
    private List<JsonObject> sent(int atLeast) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            List<JsonObject> out = new ArrayList<>();
            synchronized (glasses) {
                for (String message : glasses.received) {
                    JsonObject json = JsonParser.parseString(message).getAsJsonObject();
                    if ("ble.response.notification.post".equals(json.get("uri").getAsString())) {
                        out.add(json.getAsJsonObject("notification"));
                    }
                }
            }
            if (out.size() >= atLeast || System.currentTimeMillis() > end) {
                return out;
            }
            Thread.sleep(10);
        }
    }

    private static StatusBarNotification posted(String pkg, String title, String text, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, time);
    }
}
