package cn.taltenex.mercury.main.glasses.wifi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.glasses.settings.GlassesLink;
import app.query.SwitchRowBinding;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.glasses.GlassesStandIn;
import wifi.ui.GlassesWifiFragment;
import wifi.ui.WifiDetailFragment;
import wifi.ui.WifiConnectionManager;
import wifi.ui.WifiPasswordFragment;

/**
 * F1 (the glasses' Wi-Fi): from the Mars glasses' home the user opens their settings (the device card's settings
 * icon) and taps the Wi-Fi row, which opens WifiActivity; its GlassesWifiFragment lists the networks the paired glasses scan; a secured
 * one is joined through WifiPasswordFragment (wifi.connect), forgotten from its WifiDetailFragment (wifi.remove) and the
 * switch turns the glasses' Wi-Fi off (wifi.toggle); the glasses' connect states and status show each result.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: GeneralStatusRepository keeps the last status it took, and the glasses' Wi-Fi state is in it.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.wifi"})
public class GlassesWifiSetupTest {
    private GlassesHome home;
    private GlassesLink link;
    private WifiActivity activity;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void openWifiFromTheHome() throws Exception {
        home = new GlassesHome(Device.Type.Mars.INSTANCE);
        link = home.link;
        // The connected glasses report Wi-Fi on and scan two networks.
        synchronized (link.glasses) {
            link.glasses.wifiEnabled = true;
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, "secret123"));
            link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Cafe", 2412, -70, null));
        }
        link.push(glasses(link.glasses::generalStatus));
        GlassesLink.waitFor(() -> ((GeneralStatusRequest.GeneralStatus) GeneralStatusRepository.INSTANCE
                .getGeneralStatus().getValue()).getWifiEnabled());
        MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
        String wifi = settings.getString(R.string.glasses_wifi_title);
        ScreenViews.waitFor(() -> ScreenViews.text(settings.getWindow().getDecorView(), wifi) != null, "the Wi-Fi row shows");
        activity = home.open(WifiActivity.class, ScreenViews.text(settings.getWindow().getDecorView(), wifi));
    }

    @After
    public void tearDown() throws Exception {
        WifiConnectionManager.mutableState.setValue(null);
        home.close();
    }

    @Test
    public void theUserJoinsForgetsAndTurnsOffTheGlassesWifi() throws Exception {
        connectToHome("secret123");
        GlassesLink.waitFor(() -> list().connected && row("Cafe") != null && row("Home") == null);
        assertEquals("Home", glasses(() -> link.glasses.joinedWifi));
        assertTrue(link.sent("ble.response.wifi.connect", "\"ssid\":\"Home\"", "\"password\":\"secret123\""));
        // The joined network is shown above the list of the others, and the connect is confirmed.
        assertEquals("Home", ((TextView) list().binding.wifiInfoBinding.ssidText).getText().toString());
        assertEquals(activity.getString(R.string.wifi_connected), toast());

        // Forget: the joined network's more button opens its page, whose button (a saved network: forget) removes it.
        click((View) list().binding.wifiInfoBinding.moreButton);
        click((View) ((WifiDetailFragment) screen()).binding.button);
        GlassesLink.waitFor(() -> row("Home") != null && ((View) list().binding.wifiInfoBinding.infoLayout).getVisibility() == View.GONE);
        assertNull(glasses(() -> link.glasses.joinedWifi));
        assertFalse(glasses(() -> link.glasses.savedWifi.contains("Home")));

        // Toggle: the switch turns the glasses' Wi-Fi off, and the list goes.
        click((View) ((SwitchRowBinding) list().binding.switchRow).switchView);
        GlassesLink.waitFor(() -> list().binding.recyclerView.getVisibility() == View.GONE);
        assertFalse(glasses(() -> link.glasses.wifiEnabled));
    }

    @Test
    public void aWrongPasswordIsShownAsAFailedConnect() throws Exception {
        connectToHome("not-the-password");
        GlassesLink.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.wifi_connect_failed_ssid, "Home"), toast());
        assertNull(glasses(() -> link.glasses.joinedWifi));
    }

    /**
     * The password field of a secured network starts masked; each tap on the eye by finger shows, then hides it. Connect,
     * off while the field is empty, is seen.
     */
    @Test
    public void thePasswordStartsMaskedAndTheEyeShowsAndHidesIt() throws Exception {
        GlassesLink.waitFor(() -> row("Home") != null);
        click(row("Home"));
        WifiPasswordFragment page = (WifiPasswordFragment) screen();
        EditText field = (EditText) page.binding.passwordInput;
        // with the field empty Connect is off: its word shows on its ground, dimmer than when on
        String connect = activity.getString(R.string.wifi_connect_saved);
        double off = cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastOnItsGround(activity.getWindow().getDecorView(), connect);
        ScreenViews.type(field, "secret123");
        ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());
        cn.taltenex.mercury.account.login.PhoneCodeLoginTest.assertOffShowsDimmer("Connect", off,
                cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastOnItsGround(activity.getWindow().getDecorView(), connect));
        assertTrue("masked at first", masked(field));
        click((View) page.binding.passwordToggle);
        assertFalse("the eye shows it", masked(field));
        assertEquals("secret123", field.getText().toString());
        click((View) page.binding.passwordToggle);
        assertTrue("the eye hides it again", masked(field));
    }

    private static boolean masked(EditText field) {
        return field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    /** The user taps the listed network Home (the glasses scanned it) and connects with the password. */
    private void connectToHome(String password) throws InterruptedException {
        GlassesLink.waitFor(() -> row("Home") != null);
        assertTrue(link.sent("ble.response.wifi.scan", "\"start\":true"));
        click(row("Home"));
        WifiPasswordFragment page = (WifiPasswordFragment) screen();
        ((EditText) page.binding.passwordInput).setText(password);
        click((View) page.binding.connectButton);
    }

    private <T> T glasses(java.util.function.Supplier<T> read) {
        synchronized (link.glasses) { return read.get(); }
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4)).getText().toString();
    }

    /** A user's tap: taps come more than the app's click guard (ViewClicks, 500 ms) apart. */
    private static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        ScreenViews.tap(view);
    }

    private androidx.fragment.app.Fragment screen() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private GlassesWifiFragment list() { return (GlassesWifiFragment) screen(); }

    private View row(String ssid) {
        if (!(screen() instanceof GlassesWifiFragment)) {
            return null;
        }
        RecyclerView list = list().binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ssid.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
