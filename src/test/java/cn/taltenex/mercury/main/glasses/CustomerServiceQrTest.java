package cn.taltenex.mercury.main.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.record.util.SpsUtil;
import backend.DictApiServer;
import cn.taltenex.mercury.R;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Q3: on the Glasses tab of X3 glasses (GlassesFragment) the device card's service badge opens the customer service
 * screen (CustomerServiceActivity), which fetches the contact QR code URL from the
 * backend's "service_code" dictionary entry (FeatureApi); its save button then asks to save that QR code. On the Mars
 * home the customer service dialog's number link opens the dialer with the number it shows.
 */
public class CustomerServiceQrTest {
    /** MyApplication's start (the app's component) needs the key store and the backend address before the sandbox starts. */
    @Test
    public void fetchesTheQrCodeAndOffersToSaveIt() throws Exception {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(2, result.getRunCount());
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
                // The QR code, then its close button (a finger's size, with its word) under it.
                ScreenViews.assertReachable(activity.binding.firstIcon);
                ScreenViews.assertReadsDown(activity.binding.secondIcon, activity.binding.firstIcon);

                ScreenViews.tap(activity.binding.secondIcon);
                shadowOf(Looper.getMainLooper()).idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertNotNull(dialog);
                assertEquals(activity.getString(R.string.customer_service_save_qr), ((TextView) dialog.findViewById(cn.taltenex.mercury.R.id.tv_title)).getText().toString());
            }
        }

        /**
         * The Mars home's customer service dialog (its footer row, shown while the glasses record) shows the service
         * number as a link, each of its words (the red ones and the link too) on its own panel; tapping the link opens
         * the dialer with that same number. Its close icon and its cancel word (each a finger's size, with its word) close it.
         */
        @Test
        public void marsServiceDialogDialsTheNumberShown() throws Exception {
            try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
                MarsGlassesFragment mars = (MarsGlassesFragment) home.page();
                SpsUtil.INSTANCE.setAiRecordGuide(home.activity, false); // the user has seen the recording guide
                String settings;
                synchronized (home.link.glasses) {
                    home.link.glasses.osVersion = "1.2.0";
                    settings = home.link.glasses.generalSettings();
                }
                home.link.push(settings);
                GlassesLink.waitFor(() -> mars.binding.frameContainer.isShown());
                GlassesLink.tap(mars.binding.frameContainer);
                GlassesLink.waitFor(() -> mars.binding.footerRow.getVisibility() == View.VISIBLE);

                GlassesLink.tap(mars.binding.footerRow);
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                // its words read on its own panel (its window is see-through)
                ScreenViews.assertReadsOnItsPanel(dialog.getWindow().getDecorView());
                TextView contact = dialog.findViewById(R.id.mars_click_handler_view);
                Spanned text = (Spanned) contact.getText();
                ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
                assertEquals(1, links.length);
                String shown = text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString();
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // screens started before the tap
                }
                ScreenViews.tapLink(contact, shown);
                Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull("the dialer opens", dial);
                assertEquals(Intent.ACTION_DIAL, dial.getAction());
                assertEquals(shown, dial.getData().getSchemeSpecificPart());

                // Back and outside taps leave it open: its close icon (a picture with its word) and, once it is opened
                // again, its cancel word each close it at a finger's tap.
                ImageView close = dialog.findViewById(R.id.mars_click_handler_iv_close);
                assertNotNull("the close icon shows a picture", close.getDrawable());
                ScreenViews.assertReachable(close);
                ScreenViews.tap(close);
                assertFalse("the close icon closes the dialog", dialog.isShowing());
                GlassesLink.tap(mars.binding.footerRow);
                Dialog again = ShadowDialog.getLatestDialog();
                assertTrue(again != dialog && again.isShowing());
                TextView cancel = again.findViewById(R.id.mars_click_handler_view_3);
                ScreenViews.assertReachable(cancel);
                ScreenViews.tap(cancel);
                assertFalse("the cancel word closes the dialog", again.isShowing());
                SpsUtil.INSTANCE.setAiRecordGuide(home.activity, true);
            }
        }

        /** The device card's service badge (its image R.mipmap.device_composables2_image). */
        private static View badge(View root) {
            for (View v : ScreenViews.all(root)) {
                if (v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() != null
                        && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == R.mipmap.device_composables2_image) {
                    return v;
                }
            }
            return null;
        }
    }
}
