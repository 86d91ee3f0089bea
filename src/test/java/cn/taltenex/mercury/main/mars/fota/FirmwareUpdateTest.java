package cn.taltenex.mercury.main.mars.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import backend.RomApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * G1 (glasses firmware update): with the Mars glasses connected on firmware 1.0.0 and 2.0.0 on the firmware server
 * stand-in, their home shows the update banner; a tap on it (UpdateManager.checkUpdate) asks RomApi and opens
 * UpdateActivity, and a tap on its update button hands the glasses the image's download address (ble.response.fota,
 * fota_download_start, with the versions the server named). As the glasses are added, the update manager asks them their
 * FOTA status (ble.response.fota, fota_status).
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.fota.FirmwareUpdateTest"})
public class FirmwareUpdateTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        RomApiServer.reset();
    }

    @Test
    public void theUpdateButtonHandsTheGlassesTheImagesAddress() throws Exception {
        RomApiServer.start(ProductionEnvironment.INSTANCE.fotaBaseUrl);
        RomApiServer.offer("2.0.0", "2.0.0.100", "svn-200", "", "abc123", 4096L);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            // The glasses just added: the update manager asks them their FOTA status.
            GlassesLink.waitFor(() -> home.link.sent("ble.response.fota", "fota_status"));
            assertTrue("the glasses are asked their FOTA status", home.link.sent("ble.response.fota", "fota_status"));
            // The connected glasses reported their settings on connecting: firmware 1.0.0 of their board.
            View banner = (View) ((MarsGlassesFragment) home.page()).binding.actionRow;
            GlassesLink.waitFor(banner::isShown);
            assertTrue("the update banner shows", banner.isShown());

            UpdateActivity screen = home.open(UpdateActivity.class, banner);
            GlassesLink.waitFor(() -> screen.viewShowType == UpdateActivity.ViewShowType.NEWVERSION);
            assertEquals(UpdateActivity.ViewShowType.NEWVERSION, screen.viewShowType);
            // The update button (which takes the tap) holds its shown label, so it has a height.
            View button = screen.binding.dividerTop;
            TextView label = screen.binding.titleView;
            assertTrue("the update button holds no shown label", label.isShown()
                    && label.getText().toString().equals(screen.getString(R.string.fota_download)) && label.getParent() == button);
            assertTrue("the update button is " + button.getHeight() + " px tall", button.getHeight() > 0);
            GlassesLink.tap(button);
            GlassesLink.waitFor(() -> home.link.sent("fota_download_start"));
            JsonObject start;
            synchronized (home.link.glasses) {
                start = JsonParser.parseString(home.link.glasses.settings.get("fota.fota_download_start")).getAsJsonObject();
            }
            assertTrue(start.get("url").getAsString().endsWith("/firmware/2.0.0.bin"));
            assertEquals("svn-200", start.get("svn").getAsString());
            assertEquals("abc123", start.get("checkSum").getAsString());
            // The versions the firmware server's answer names (its FV and TV).
            assertEquals("2.0.0", start.get("fv").getAsString());
            assertEquals("2.0.0.100", start.get("tv").getAsString());
            assertNotNull(start.get("fileId"));
            assertEquals(UpdateActivity.ViewShowType.DOWNLOADING, screen.viewShowType);
        }
    }
}
