package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.ShowQrCodeRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * D11 (QR codes from the glasses): while the touch panel (TouchPanelActivity) is open, the glasses send three QR codes
 * (ble.request.show_qr_code); the panel opens QRCodeActivity with them; it shows the first of the three, and the user
 * steps to the second with the next arrow, after which the previous arrow shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class QrCodesFromGlassesTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theGlassesCodesAreShownAndPagedThrough() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<TouchPanelActivity> panel = Robolectric.buildActivity(TouchPanelActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // What BleClient hands on for the glasses' ble.request.show_qr_code (MessageKt's request map lacks that uri).
            BleRequestPipeline.INSTANCE.push(new ShowQrCodeRequest(new Payload("show", "[\"code-1\",\"code-2\",\"code-3\"]")));
            GlassesLink.waitFor(() -> shadowOf(panel.get()).peekNextStartedActivity() != null);
            Intent opened = shadowOf(panel.get()).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(QRCodeActivity.class.getName(), opened.getComponent().getClassName());

            ActivityController<QRCodeActivity> codes = Robolectric.buildActivity(QRCodeActivity.class, opened).setup();
            QRCodeActivity screen = codes.get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager2 pager = screen.findViewById(R.id.app_detail_fragment_view_pager);
            assertEquals(3, pager.getAdapter().getItemCount());
            assertEquals(0, pager.getCurrentItem());
            assertEquals(View.GONE, screen.findViewById(R.id.qr_code_activity_previous_button).getVisibility());
            String title = ((TextView) screen.findViewById(R.id.title_view_holder_title_text)).getText().toString();
            assertEquals(screen.getString(2132018976).replace("{0}", "3"), title);

            GlassesLink.tap(screen.findViewById(R.id.qr_code_activity_next_button));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.qr_code_activity_previous_button).getVisibility());
            GlassesLink.finish(codes);
            GlassesLink.finish(panel);
        }
    }
}
