package cn.taltenex.mercury.main.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.network2.ProductionEnvironment;
import cn.taltenex.mercury.AppStartTest;
import backend.DictApiServer;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Q3: the customer service screen (CustomerServiceActivity) fetches the contact QR code URL from the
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

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Screen {
        @Test
        public void qrCodeShownAndSaveOffered() throws Exception {
            DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            DictApiServer.reset();
            String url = "https://cdn.example.com/service/qr.png";
            DictApiServer.putEntry("service_code", "service_code", "service_code", url);

            ActivityController<CustomerServiceActivity> c = Robolectric.buildActivity(CustomerServiceActivity.class).setup();
            CustomerServiceActivity activity = c.get();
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
            c.pause().stop().destroy();
        }
    }
}
