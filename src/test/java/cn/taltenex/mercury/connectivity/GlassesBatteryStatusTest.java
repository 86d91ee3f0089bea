package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import app.glasses.settings.GlassesLink;
import app.views.BatteryLevelBinding;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.x3.GalleryTabScreen;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.time.Duration;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C11: the X2 home's header shows the battery the paired glasses report (ble.request.general.status): its level as
 * digits and its charging icon; a report of other glasses is not taken. The Mars home shows it in or out of the case.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.connectivity.GlassesBatteryStatusTest"})
public class GlassesBatteryStatusTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theHomeShowsTheBatteryOfThePairedGlassesOnly() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            X2GlassesFragment x2 = (X2GlassesFragment) home.page();
            BatteryLevelBinding level = x2.binding.viewBatteryLevel;
            String status;
            synchronized (home.link.glasses) {
                home.link.glasses.battery = 35;
                home.link.glasses.charging = true;
                status = home.link.glasses.generalStatus();
            }
            home.link.push(status);
            GlassesLink.waitFor(() -> digit((ImageView) level.imgLevel1) == 3 && digit((ImageView) level.imgLevel2) == 5);
            assertEquals(3, digit((ImageView) level.imgLevel1));
            assertEquals(5, digit((ImageView) level.imgLevel2));
            assertEquals(View.GONE, ((ImageView) level.imgLevel3).getVisibility());
            assertEquals("charging", View.VISIBLE, ((ImageView) x2.binding.imgCharge).getVisibility());

            // Other glasses nearby report 5 %, not charging: the header keeps the paired glasses' battery.
            GlassesStandIn other = new GlassesStandIn();
            other.address = "00:11:22:33:44:66";
            other.battery = 5;
            String report = other.generalStatus();
            String uri = JsonParser.parseString(report).getAsJsonObject().get("uri").getAsString();
            BleRequest request = (BleRequest) new Gson().fromJson(report, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
            request.setDevice(other.address);
            BleRequestPipeline.INSTANCE.push(request);
            // Give the report the time the paired glasses' took to show (a negative check: bounded, not waited out).
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(3, digit((ImageView) level.imgLevel1));
            assertEquals(View.VISIBLE, ((ImageView) x2.binding.imgCharge).getVisibility());
        }
    }

    /**
     * The Mars home shows the glasses' own battery (its two rings and the battery icon beside them) whether or not the
     * glasses are in their case: out of the case at 17 % the rings show 17 in the window; put in the case (60 %), the
     * case's panels show and the battery icon its level, and the glasses' rings still show. The home's device card shows
     * its icons beside the glasses' name and, once the link drops, its Connect button's icon beside its word.
     */
    @Test
    public void theMarsHomeShowsTheGlassesBatteryInAndOutOfTheCase() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            MarsGlassesFragment mars = (MarsGlassesFragment) home.page();
            String status;
            synchronized (home.link.glasses) {
                home.link.glasses.battery = 17;
                home.link.glasses.charging = false;
                status = home.link.glasses.generalStatus();
            }
            home.link.push(GlassesStandIn.request("glasses_box_state", "get", "{\"inBox\":false,\"boxBatteryLevel\":0,\"isCharging\":false}"));
            home.link.push(status);
            GlassesLink.waitFor(() -> mars.binding.progressCircle.getProgress() == 17 && mars.binding.loadingCircle.getProgress() == 17);
            // The device card: its two icons stand beside the glasses' name.
            View card = image(mars.getView(), R.mipmap.first_icon);
            while (!(card instanceof androidx.compose.ui.platform.ComposeView)) card = (View) card.getParent();
            assertBeside(GalleryTabScreen.findText(card, home.link.glasses.name.split("-")[0]), image(card, R.mipmap.first_icon));
            assertBeside(image(card, R.mipmap.first_icon), image(card, R.mipmap.second_icon));
            assertEquals(View.VISIBLE, mars.binding.rightPanel.getVisibility());
            assertEquals(View.GONE, mars.binding.middlePanel.getVisibility());
            for (View ring : new View[] {mars.binding.progressCircle, mars.binding.loadingCircle}) {
                assertEquals(17, ((CircleGlassesProgressBar) ring).getProgress());
                assertTrue("out of the case the glasses' level shows in the window: " + ring, inWindow(ring));
            }

            home.link.push(GlassesStandIn.request("glasses_box_state", "get", "{\"inBox\":true,\"boxBatteryLevel\":60,\"isCharging\":false}"));
            GlassesLink.waitFor(() -> mars.binding.middlePanel.isShown() && mars.binding.topPanel.isShown());
            assertEquals(View.GONE, mars.binding.rightPanel.getVisibility());
            assertTrue("in the case the case's level shows", inWindow(mars.binding.batteryIcon));
            int shown = shadowOf(mars.binding.batteryIcon.getDrawable()).getCreatedFromResId();
            assertTrue("the case's 60 % icon", shown == R.mipmap.mars_glasses_fragment_image_10 || shown == R.mipmap.mars_glasses_fragment_image_11);
            assertTrue("the glasses' level still shows", inWindow(mars.binding.progressCircle) && inWindow(mars.binding.loadingCircle));
            assertEquals(17, mars.binding.progressCircle.getProgress());

            // The link drops (set by hand, as GlassesHome sets it up): the card's Connect button shows its icon beside its word.
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            String connect = card.getContext().getString(R.string.glasses_connect_label);
            View cardShown = card;
            GlassesLink.waitFor(() -> GalleryTabScreen.findText(cardShown, connect) != null);
            assertBeside(image(card, R.drawable.device_connect_card_image_4), GalleryTabScreen.findText(card, connect));
        }
    }

    /**
     * The Mars glasses go away: the app tries to connect them again. Connect on the home's device card says they are
     * disconnected, not yet that they could not be connected; that comes once the try has taken 15 s. The glasses come
     * back: the tips go and the AI tab is there and opens the AI page.
     */
    @Test
    public void connectOnTheMarsCardTriesFirstAndTheAiTabFollowsTheGlassesBack() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            View root = home.activity.getWindow().getDecorView();
            String connect = home.activity.getString(R.string.glasses_connect_label);
            String failed = home.activity.getString(R.string.prompt_connect_device_failed);
            String disconnected = home.activity.getString(R.string.glass_gallery_abnormal_disconnected);
            // The link drops and the app tries again (set by hand, as GlassesHome sets it up).
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(new ConnectStateMachine.State.Connecting("ble"));
            View card = image(home.page().getView(), R.mipmap.first_icon);
            while (!(card instanceof androidx.compose.ui.platform.ComposeView)) card = (View) card.getParent();
            View cardShown = card;
            GlassesLink.waitFor(() -> GalleryTabScreen.findText(cardShown, connect) != null);
            ScreenViews.tap(GalleryTabScreen.findText(card, connect));
            ScreenViews.waitFor(() -> ScreenViews.text(root, disconnected) != null, "the disconnected tip shows");
            assertNull("not yet: could not connect", ScreenViews.text(root, failed));
            for (int second = 0; second < 20 && ScreenViews.text(root, failed) == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertNotNull("after the try: could not connect", ScreenViews.text(root, failed));

            // The glasses come back and greet the phone.
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            for (String message : home.link.glasses.hello()) home.link.push(message);
            ScreenViews.waitFor(() -> ScreenViews.text(root, failed) == null && ScreenViews.text(root, disconnected) == null, "the tips go");
            AiHubTest.tapAiTab(home.activity);
        }
    }

    /** The Mars glasses go away and come back within the 15 s try: the disconnected tip goes without Close. */
    @Test
    public void theDisconnectedTipGoesWhenTheMarsGlassesComeBackWithinTheTry() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            View root = home.activity.getWindow().getDecorView();
            String connect = home.activity.getString(R.string.glasses_connect_label);
            String disconnected = home.activity.getString(R.string.glass_gallery_abnormal_disconnected);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(new ConnectStateMachine.State.Connecting("ble"));
            View card = image(home.page().getView(), R.mipmap.first_icon);
            while (!(card instanceof androidx.compose.ui.platform.ComposeView)) card = (View) card.getParent();
            View cardShown = card;
            GlassesLink.waitFor(() -> GalleryTabScreen.findText(cardShown, connect) != null);
            ScreenViews.tap(GalleryTabScreen.findText(card, connect));
            ScreenViews.waitFor(() -> ScreenViews.text(root, disconnected) != null, "the disconnected tip shows");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            for (String message : home.link.glasses.hello()) home.link.push(message);
            ScreenViews.waitFor(() -> ScreenViews.text(root, disconnected) == null, "the glasses coming back hide the tip");
        }
    }

    /** right stands after left on its line (to its right, their heights overlapping). */
    private static void assertBeside(View left, View right) {
        int[] l = new int[2], r = new int[2];
        left.getLocationOnScreen(l);
        right.getLocationOnScreen(r);
        assertTrue(right + " at " + r[0] + "," + r[1] + " is not beside " + left + " at " + l[0] + "," + l[1],
                r[0] >= l[0] + left.getWidth() && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight());
    }

    /** The image made from that resource under v (null when none). */
    private static ImageView image(View v, int resource) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == resource) return (ImageView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ImageView found = image(((android.view.ViewGroup) v).getChildAt(i), resource);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether view shows, with a size, wholly inside its window. */
    private static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The battery digit an image shows (ic_battery_N), or -1. */
    private static int digit(ImageView view) {
        if (view.getVisibility() != View.VISIBLE || view.getDrawable() == null) return -1;
        String name = view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
        return name.startsWith("ic_battery_") ? Integer.parseInt(name.substring("ic_battery_".length())) : -1;
    }
}
