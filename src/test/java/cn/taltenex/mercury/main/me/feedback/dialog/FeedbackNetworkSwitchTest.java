package cn.taltenex.mercury.main.me.feedback.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.agent.ActivityAgentDetailBinding;
import app.feedback.FeedbackFragment;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.me.feedback.FeedbackActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.glasses.GlassesStandIn;

/**
 * Switch the glasses' network for the log upload: in the feedback flow (Me tab -> feedback) the log
 * upload of glasses without Wi-Fi offers to switch their network; "Switch network" opens the network switch sheet
 * (FeedBackNetworkSwitchDialogActivity), which has the
 * connected glasses scan for networks while it is shown and lists them; the user picks one, types its password (into
 * the field its label names) and saves, and the glasses join it; the sheet tells them the network configuration ended (net_config stop) when it closes.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class FeedbackNetworkSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void sheetScansAndStopsTheGlassesNetworkConfig() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            link.glasses.wifiEnabled = true;
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, "secret123"));
            ActivityController<FeedBackNetworkSwitchDialogActivity> sheet = openSheet(home);
            GlassesLink.waitFor(() -> link.sent("ble.response.wifi.scan", "true"));
            assertTrue(link.sent("ble.response.wifi.scan", "true"));
            assertFalse(link.sent("ble.response.net_config", "stop"));

            // The sheet lists the networks the glasses find; the user picks one, types its password and confirms.
            View root = sheet.get().getWindow().getDecorView();
            ScreenViews.waitFor(() -> ScreenViews.text(root, "Home") != null, "the sheet lists Home\n" + ScreenViews.dump(root));
            ScreenViews.tap(root, "Home");
            ScreenViews.waitFor(() -> ScreenViews.fields(root).size() == 1, "the password field shows\n" + ScreenViews.dump(root));
            android.widget.EditText password = ScreenViews.fields(root).get(0);
            // The label at the field's start names it.
            assertTrue("the field's label reads " + sheet.get().getString(R.string.password_label) + "\n" + ScreenViews.dump(root),
                    ScreenViews.text((View) password.getParent(), sheet.get().getString(R.string.password_label)) != null);
            ScreenViews.type(password, "secret123");
            // The password shows masked; a finger on the eye beside it shows it, a second tap hides it again.
            assertFalse(shown(password).contains("secret"));
            View eye = null;
            for (View v : ScreenViews.all((View) password.getParent())) {
                if (v instanceof android.widget.ImageView && v.isClickable() && v.isShown()) eye = v;
            }
            assertTrue("the eye shows\n" + ScreenViews.dump(root), eye != null);
            ScreenViews.tap(eye);
            assertEquals("secret123", shown(password));
            ScreenViews.tap(eye);
            assertFalse(shown(password).contains("secret"));
            ScreenViews.tap(root, sheet.get().getString(R.string.save));
            ScreenViews.waitFor(() -> link.sent("ble.response.wifi.connect", "\"ssid\":\"Home\"", "\"password\":\"secret123\""), "the glasses get the network");
            GlassesLink.waitFor(() -> "Home".equals(joined(link)));
            assertEquals("Home", joined(link));

            GlassesLink.finish(sheet);
            GlassesLink.waitFor(() -> link.sent("ble.response.net_config", "stop"));
            assertTrue(link.sent("ble.response.net_config", "stop"));
        }
    }

    /** The sheet heads the list of the networks the glasses find (its scanning spinner beside) as the ones available. */
    @Test
    @Config(instrumentedPackages = {"standin.glasses.feedbackheading"}) // a sandbox of its own: the sheets' scans share app state
    public void theNetworksFoundAreHeadedAsAvailable() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            home.link.glasses.wifiEnabled = true;
            home.link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, "secret123"));
            ActivityController<FeedBackNetworkSwitchDialogActivity> sheet = openSheet(home);
            View root = sheet.get().getWindow().getDecorView();
            ScreenViews.waitFor(() -> ScreenViews.text(root, "Home") != null, "the sheet lists Home\n" + ScreenViews.dump(root));
            ScreenViews.assertReadsOnItsPanel(root);
            View heading = ScreenViews.text(root, "Available networks");
            assertTrue(ScreenViews.dump(root), heading != null && ScreenViews.text(root, "Saved networks") == null);
            int[] headingAt = new int[2], homeAt = new int[2];
            heading.getLocationInWindow(headingAt);
            ScreenViews.text(root, "Home").getLocationInWindow(homeAt);
            assertTrue(ScreenViews.dump(root), headingAt[1] + heading.getHeight() <= homeAt[1]);
            GlassesLink.finish(sheet);
        }
    }

    /**
     * A password too short dims Save: a finger on it changes nothing (the list under the password panel takes no touch
     * through it: the panel keeps its network and the typed characters), and the panel hides the list behind it.
     */
    @Test
    @Config(instrumentedPackages = {"standin.glasses.feedbackshort"}) // a sandbox of its own, as the test above
    public void aTapOnTheDimmedSaveChangesNothing() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            home.link.glasses.wifiEnabled = true;
            home.link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, "secret123"));
            for (int i = 1; i <= 8; i++) home.link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Net " + i, 2412, -60, "password" + i));
            ActivityController<FeedBackNetworkSwitchDialogActivity> sheet = openSheet(home);
            View root = sheet.get().getWindow().getDecorView();
            ScreenViews.waitFor(() -> ScreenViews.text(root, "Net 8") != null, "the sheet lists the networks\n" + ScreenViews.dump(root));
            ScreenViews.tap(root, "Home");
            ScreenViews.waitFor(() -> ScreenViews.fields(root).size() == 1, "the password field shows\n" + ScreenViews.dump(root));
            android.widget.EditText password = ScreenViews.fields(root).get(0);
            ScreenViews.type(password, "short");
            // the password panel: the field's group standing beside the list in the box that holds both
            View panel = password;
            while (ScreenViews.text((View) panel.getParent(), "Net 1") == null) panel = (View) panel.getParent();
            touch(ScreenViews.text(root, sheet.get().getString(R.string.save)));
            assertTrue(ScreenViews.dump(root), ScreenViews.fields(root).size() == 1 && ScreenViews.text(panel, "Home") != null
                    && "short".equals(ScreenViews.fields(root).get(0).getText().toString()) && !sheet.get().isFinishing());
            assertFalse(home.link.sent("ble.response.wifi.connect"));
            assertTrue("the panel covers the list", panel.getBackground() instanceof android.graphics.drawable.ColorDrawable
                    && ((android.graphics.drawable.ColorDrawable) panel.getBackground()).getAlpha() == 255);
            GlassesLink.finish(sheet);
        }
    }

    /** A finger's tap at the view's centre, sent through its window, whichever view takes it. */
    private static void touch(View view) throws ReflectiveOperationException {
        ScreenViews.idle();
        java.lang.reflect.Field last = app.misc.ViewClicks.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ScreenViews.idle();
    }

    /** From the Me tab, Feedback, the glasses log's upload: the glasses report no Wi-Fi, and Switch network opens the sheet. */
    private static ActivityController<FeedBackNetworkSwitchDialogActivity> openSheet(GlassesHome home) throws Exception {
        home.link.push(home.link.glasses.generalStatus()); // the glasses report their Wi-Fi switched on (no network joined)
        FeedbackActivity feedback = home.meTab()
                .tap(home.activity.getString(R.string.me_feedback), FeedbackActivity.class).get();
        FeedbackFragment page = (FeedbackFragment) feedback.getSupportFragmentManager().getFragments().get(0);
        GlassesLink.tap((View) ((ActivityAgentDetailBinding) page.binding.fifth).eighth);
        ScreenViews.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), feedback.getString(R.string.feedback_switch_network));
        return home.follow(FeedBackNetworkSwitchDialogActivity.class);
    }

    /** What the field shows of what it holds (dots for a masked password). */
    private static String shown(android.widget.EditText field) {
        android.text.method.TransformationMethod mask = field.getTransformationMethod();
        return (mask == null ? field.getText() : mask.getTransformation(field.getText(), field)).toString();
    }

    private static String joined(GlassesLink link) {
        synchronized (link.glasses) {
            return link.glasses.joinedWifi;
        }
    }
}
