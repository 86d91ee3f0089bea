package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * D11 (QR codes from the glasses): while the touch panel is open, the glasses send two codes to show
 * (ble.request.show_qr_code); the panel opens QRCodeActivity with them, which pages through both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GlassesQrCodeTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void codesSentByTheGlassesAreShown() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<TouchPanelActivity> panel = Robolectric.buildActivity(TouchPanelActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();

            link.push(GlassesStandIn.request("show_qr_code", "show", "[\"https://a.example/1\",\"https://a.example/2\"]"));
            Intent[] opened = new Intent[1];
            GlassesLink.waitFor(() -> (opened[0] = shadowOf(panel.get()).getNextStartedActivity()) != null);
            assertNotNull("the panel opens the QR screen", opened[0]);
            assertEquals(QRCodeActivity.class.getName(), opened[0].getComponent().getClassName());

            ActivityController<QRCodeActivity> screen = Robolectric.buildActivity(QRCodeActivity.class, opened[0]).setup();
            QRCodeActivity codes = screen.get();
            assertEquals(Arrays.asList("https://a.example/1", "https://a.example/2"), codes.qrCodes);
            ViewPager2 pager = (ViewPager2) codes.binding.viewPager;
            assertEquals(2, pager.getAdapter().getItemCount());
            Thread.sleep(600); // taps closer than half a second apart count as one (ViewClicks)
            ((ImageView) codes.binding.nextButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
            GlassesLink.finish(screen);
            GlassesLink.finish(panel);
        }
    }
}
