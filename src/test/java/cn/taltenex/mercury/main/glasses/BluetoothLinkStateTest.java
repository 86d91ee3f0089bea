package cn.taltenex.mercury.main.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * C9: on the Mars glasses' home the user taps the device card's link row, which opens the Bluetooth link page
 * (BluetoothStateActivity); it asks the glasses their Bluetooth state (ble.response.bluetooth_state "get") and shows
 * each profile state the glasses stand-in answers.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.glasses.BluetoothLinkStateTest"})
public class BluetoothLinkStateTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void thePageShowsTheLinkStateTheGlassesReport() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            synchronized (home.link.glasses) {
                home.link.glasses.settings.put("bluetooth_state", "{\"hfpState\":\"connected\",\"hfpAudioState\":\"idle\","
                        + "\"a2dpState\":\"connected\",\"panState\":\"disconnected\",\"pbapState\":\"connected\","
                        + "\"sleepState\":\"awake\",\"screenOn\":\"true\",\"extra\":\"rssi=-50\"}");
            }
            // The device card's link row (the network the glasses use).
            View card = home.page().requireView();
            String link = home.activity.getString(R.string.network_shared);
            BluetoothStateActivity activity = home.open(BluetoothStateActivity.class,
                    ScreenViews.steady(() -> ScreenViews.text(card, link), "the card shows the glasses' link"));
            View root = activity.getWindow().getDecorView();
            GlassesLink.waitFor(() -> ScreenViews.text(root, "hfpState: connected") != null);

            assertTrue(home.link.sent("ble.response.bluetooth_state", "\"get\""));
            for (String line : new String[]{"hfpState: connected", "hfpAudioState: idle", "a2dpState: connected",
                    "panState: disconnected", "pbapState: connected", "sleepState: awake", "screenOn: true", "extra: {rssi=-50}"}) {
                assertTrue(line, ScreenViews.text(root, line) != null);
            }
            assertEquals("蓝牙链接", String.valueOf(((androidx.appcompat.widget.Toolbar) activity.toolBarBinding.store).getTitle()));
        }
    }
}
