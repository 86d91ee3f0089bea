package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * D11 (QR codes from the glasses): the glasses open the touch panel (ble.request.touch type 200, as in TouchPanelTest)
 * and, while it is open, send two codes to show (ble.request.show_qr_code); the panel opens QRCodeActivity with them,
 * which pages through both.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.GlassesQrCodeTest"})
public class GlassesQrCodeTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void codesSentByTheGlassesAreShown() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            JsonObject touch = JsonParser.parseString(GlassesStandIn.request("touch", null, null)).getAsJsonObject();
            touch.addProperty("type", 200);
            home.link.push(touch.toString());
            home.show(TouchPanelActivity.class, home.started(TouchPanelActivity.class));

            home.link.push(GlassesStandIn.request("show_qr_code", "show", "[\"https://a.example/1\",\"https://a.example/2\"]"));
            QRCodeActivity codes = home.show(QRCodeActivity.class, home.started(QRCodeActivity.class));
            assertEquals(Arrays.asList("https://a.example/1", "https://a.example/2"), codes.qrCodes);
            ViewPager2 pager = (ViewPager2) codes.binding.viewPager;
            assertEquals(2, pager.getAdapter().getItemCount());
            GlassesLink.tap((ImageView) codes.binding.nextButton);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
        }
    }
}
