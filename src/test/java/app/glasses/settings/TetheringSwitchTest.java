package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.dialog2.PolicyDialogFragment;
import app.query.SwitchRowBinding;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E17 (share the phone's data with the glasses): the user taps the tethering switch of the glasses settings
 * (SettingsActivity, opened from the X3 glasses' home) off; the choice is stored in ConnectivityStore and the glasses stand-in gets tethering toggle "false".
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.settings.TetheringSwitchTest"})
public class TetheringSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        // Tethering is on unless the user turned it off.
        ConnectivityStore.INSTANCE.setTethering(true);
    }

    @Test
    public void turningTetheringOffIsStoredAndSentToTheGlasses() throws Exception {
        try (X3Settings screen = new X3Settings(Device.Type.X3.INSTANCE)) {
            screen.open();
            GlassesLink link = screen.link;
            GlassesSettingsFragment settings = (GlassesSettingsFragment) screen.activity.getSupportFragmentManager()
                    .findFragmentById(R.id.settings_container);
            SwitchCompat tethering = (SwitchCompat) ((SwitchRowBinding) settings.binding.rowJ).switchWidget;
            assertTrue("tethering is on unless the user turned it off", tethering.isChecked());

            GlassesLink.tap(tethering);
            GlassesLink.waitFor(() -> link.sent("ble.response.tethering", "toggle", "false"));

            assertFalse(ConnectivityStore.INSTANCE.getTethering_2());
            synchronized (link.glasses) {
                assertEquals("false", link.glasses.settings.get("tethering.toggle"));
            }
        }
    }

    /**
     * With tethering off and no Wi-Fi the Mars home's card says "No network"; its icon beside it opens the guide to the
     * glasses' network (PolicyDialogFragment) over the dimmed home. Its words say how the glasses get online and ask
     * for no agreement; each coloured word reads on the panel; its Privacy Policy link opens the privacy policy, its
     * Wi-Fi word the glasses' Wi-Fi page; its close, a finger's size with its word, closes it.
     */
    @Test
    public void theMarsHomesNoNetworkIconOpensTheGuideToTheGlassesNetwork() throws Exception {
        ConnectivityStore.INSTANCE.setTethering(false);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            androidx.fragment.app.Fragment page = home.page();
            ScreenViews.waitFor(() -> ScreenViews.text(page.requireView(), home.activity.getString(R.string.network_none)) != null,
                    "the card says No network\n" + ScreenViews.dump(page.requireView()));
            ScreenViews.tap(noNetworkIcon(page));
            ScreenViews.waitFor(() -> guide(page) != null && guide(page).getDialog() != null && guide(page).getDialog().isShowing(),
                    "the network guide opens");
            PolicyDialogFragment guide = guide(page);
            View shown = guide.requireDialog().getWindow().getDecorView();
            StringBuilder words = new StringBuilder();
            for (View v : ScreenViews.all(shown)) {
                if (v instanceof TextView && v.isShown()) words.append(((TextView) v).getText()).append('\n');
            }
            for (String consent : new String[] {"Agree", "Disagree", "User Agreement", "agree"}) {
                assertFalse("the guide asks for no agreement:\n" + words, words.toString().contains(consent));
            }
            assertTrue("the guide speaks of the glasses' network:\n" + words, words.toString().contains("glasses")
                    && words.toString().contains("Wi-Fi") && words.toString().contains("Network sharing"));
            ScreenViews.assertDimsThePage(guide.requireDialog());
            ScreenViews.assertReadsOnItsPanel(shown);

            // The Privacy Policy link opens the privacy policy.
            TextView privacy = shown.findViewById(R.id.policy_dialog_fragment_view_9);
            ScreenViews.tapLink(privacy, home.activity.getString(R.string.policy_dialog_privacy_link));
            Intent policy = home.started(WebViewActivity.class);
            assertTrue("the link opens the privacy policy", String.valueOf(policy.getStringExtra("url")).contains("parentTag=privacy_policy"));

            // The coloured word of the Wi-Fi line says it opens the glasses' Wi-Fi, and opens their Wi-Fi page.
            TextView wifi = shown.findViewById(R.id.policy_dialog_fragment_view_13);
            String word = home.activity.getString(R.string.policy_dialog_emphasis);
            assertTrue("the word names the Wi-Fi: " + word, word.contains("Wi-Fi"));
            ScreenViews.tapLink(wifi, word);
            home.started(WifiActivity.class);

            // The close, a finger's size with its word, closes the guide.
            ImageView close = shown.findViewById(R.id.policy_dialog_fragment_view_6);
            assertNotNull("the close shows a picture", close.getDrawable());
            ScreenViews.assertReachable(close);
            ScreenViews.tap(close);
            ScreenViews.idle();
            assertFalse("a tap on the close closes the guide", guide.isAdded());
        }
    }

    /** The network guide the Mars home shows (by the tag its first commit gives it), or null. */
    private static PolicyDialogFragment guide(androidx.fragment.app.Fragment page) {
        return (PolicyDialogFragment) page.getChildFragmentManager().findFragmentByTag("GlassNetDirectionDialogFragment");
    }

    /** The icon beside the card's "No network" (the image of drawable reconnect_icon). */
    private static View noNetworkIcon(androidx.fragment.app.Fragment page) {
        Drawable.ConstantState icon = page.requireContext().getDrawable(R.drawable.reconnect_icon).getConstantState();
        return ScreenViews.steady(() -> {
            View shown = null;
            for (View v : ScreenViews.all(page.requireView())) {
                if (v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() != null
                        && ((ImageView) v).getDrawable().getConstantState() == icon) {
                    shown = v;
                }
            }
            return shown;
        }, "the card shows the No network icon\n" + ScreenViews.dump(page.requireView()));
    }

}
