package cn.taltenex.mercury.main.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.network2.ProductionEnvironment;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import backend.DictApiServer;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Q3: on the Glasses tab of X3 glasses (GlassesFragment) the device card's service badge opens the customer service
 * screen (CustomerServiceActivity), which fetches the contact QR code URL from the
 * backend's "service_code" dictionary entry (FeatureApi); its save button then asks to save that QR code.
 */
public class CustomerServiceQrTest {
    /** MyApplication's start (the app's component) needs the key store and the backend address before the sandbox starts. */
    @Test
    public void fetchesTheQrCodeAndOffersToSaveIt() throws Exception {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the customer service run failed", result.wasSuccessful());
    }

    @RunWith(PagTestRunner.class)
    // A sandbox of its own: the app-wide connection code keeps the graph of the sandbox's first application.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.glasses.CustomerServiceQrTest"})
    public static class Screen {
        @Test
        public void qrCodeShownAndSaveOffered() throws Exception {
            DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            DictApiServer.reset();
            String url = "https://cdn.example.com/service/qr.png";
            DictApiServer.putEntry("service_code", "service_code", "service_code", url);

            try (GlassesHome home = new GlassesHome(Device.Type.X3.INSTANCE)) {
                ScreenViews.waitFor(() -> badge(home.root()) != null, "the device card's service badge shows");
                ScreenViews.tap(badge(home.root()));
                CustomerServiceActivity activity = home.follow(CustomerServiceActivity.class).get();
                for (int i = 0; i < 1500 && !url.equals(activity.qrCodeNew); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                assertEquals(url, activity.qrCodeNew);

                activity.binding.secondIcon.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertNotNull(dialog);
                assertEquals(activity.getString(2132017573), ((TextView) dialog.findViewById(cn.taltenex.mercury.R.id.tv_title)).getText().toString());
            }
        }

        /** The device card's service badge (its image 2131755167). */
        private static View badge(View root) {
            for (View v : ScreenViews.all(root)) {
                if (v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() != null
                        && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == 2131755167) {
                    return v;
                }
            }
            return null;
        }
    }
}
