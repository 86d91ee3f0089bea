package cn.taltenex.mercury.main.mars.stream.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import app.glasses.settings.GlassesLink;
import app.kugou.KuGouIntroductionFragment;
import app.kugou.KuGouProfileFragment;
import app.kugou.WelcomeFragment;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * N3 (toggle the AI DJ): with the music account linked, the Mars home's music row opens the music profile
 * (CompleteKuGouInfoActivity with KuGouProfileFragment) and asks the glasses for their DJ switch. The switch starts
 * from the stored kugou_ray_neo_dj_switch; turning it off sets ble.response.switch_taltenex_dj (enable false) on the
 * glasses, and the glasses' report (ble.request.pull_taltenex_dj_switch) is stored. The profile's account icon opens
 * the welcome page (WelcomeFragment), whose how-to row opens the music service's introduction (its policies open
 * their web pages) and whose close icon goes back to the profile. The profile's introduction row opens the
 * introduction sheet (TabPagerFragment), whose page shows.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class MusicDjSwitchTest {
    private static final String KEY = "kugou_ray_neo_dj_switch";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void clear() {
        PrefsStore.getPrefs().edit().remove(KEY).remove("kugou_device_id").remove("kugou_status").commit();
    }

    @Test
    public void turningTheDjOffReachesTheGlassesAndTheirReportIsStored() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            // The music account was linked on these glasses (N1).
            PrefsStore.getPrefs().edit().putString("kugou_device_id", "dev-9").putBoolean("kugou_status", true).commit();
            ActivityController<CompleteKuGouInfoActivity> c = home.tap("酷狗音乐", CompleteKuGouInfoActivity.class);
            assertTrue(home.link.sent("ble.response.pull_taltenex_dj_switch", "get"));
            SwitchCompat dj = find(c.get().getWindow().getDecorView());
            // nothing stored: the DJ is on
            assertTrue(dj.isChecked());

            GlassesLink.tap(dj);
            GlassesLink.waitFor(() -> home.link.sent("ble.response.switch_taltenex_dj"));
            synchronized (home.link.glasses) {
                assertEquals("{\"enable\":false}", home.link.glasses.settings.get("switch_taltenex_dj"));
            }

            // the glasses report the switch back; the app keeps it
            home.link.push(GlassesStandIn.request("pull_taltenex_dj_switch", "get", "{\"enable\":false}"));
            GlassesLink.waitFor(() -> !PrefsStore.getPrefs().getBoolean(KEY, true));
            assertFalse(PrefsStore.getPrefs().getBoolean(KEY, true));

            // The profile's account icon opens the welcome page (its how-to row and sign-in button); its close icon goes
            // back to the profile.
            View root = c.get().getWindow().getDecorView();
            ScreenViews.tap(root.findViewById(R.id.tip_icon_view));
            ScreenViews.waitFor(() -> page(c) instanceof WelcomeFragment, "the welcome page opens");
            assertNotNull(ScreenViews.text(root, c.get().getString(R.string.music_how_to)));
            assertNotNull(ScreenViews.text(root, c.get().getString(R.string.music_login)));

            // The how-to row opens the music service's introduction with its two policies; the user agreement opens its
            // web page; the close icon goes back to the welcome page.
            Thread.sleep(600); // a user's next tap comes after the app's click interval
            ScreenViews.tap(root, c.get().getString(R.string.music_how_to));
            ScreenViews.waitFor(() -> page(c) instanceof KuGouIntroductionFragment, "the introduction opens");
            assertNotNull(ScreenViews.text(root, c.get().getString(R.string.music_privacy_policy)));
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // screens started before the tap
            }
            Thread.sleep(600);
            ScreenViews.tap(root, c.get().getString(R.string.music_user_agreement));
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the agreement's web page opens", web);
            assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("https://activity.kugou.com/privacy/"));
            Thread.sleep(600);
            ScreenViews.tap(page(c).requireView().findViewById(R.id.close_icon_view));
            ScreenViews.waitFor(() -> page(c) instanceof WelcomeFragment, "the welcome page shows again");

            Thread.sleep(600);
            ScreenViews.tap(page(c).requireView().findViewById(R.id.close_icon_view));
            ScreenViews.waitFor(() -> page(c) instanceof KuGouProfileFragment, "the profile shows again");
            assertTrue(find(root).isShown());
            assertFalse(c.get().isFinishing());

            // The profile's introduction row opens the introduction sheet, whose page shows its text.
            Thread.sleep(600);
            ScreenViews.tap(root, c.get().getString(R.string.music_profile_intro));
            String wake = c.get().getString(R.string.assistant_page_wake);
            ScreenViews.waitFor(() -> intro(c) != null && intro(c).getView() != null
                    && ScreenViews.text(intro(c).requireView(), wake) != null, "the introduction shows");
            assertTrue("the page's text is laid out", ScreenViews.text(intro(c).requireView(), wake).getHeight() > 0);
            // its tabs and page read on the sheet's panel
            ScreenViews.assertReadsOnItsPanel(((androidx.fragment.app.DialogFragment) intro(c)).requireDialog().getWindow().getDecorView());
            // the sheet's close icon and its page's button are a finger's size, each with its word; the button closes the
            // sheet
            View sheet = intro(c).requireView();
            ScreenViews.assertReachable(sheet.findViewById(R.id.policy_dialog_fragment_view_6));
            TextView button = sheet.findViewById(R.id.app_compat_button);
            ScreenViews.assertReachable(button);
            assertEquals(c.get().getString(R.string.w4_close), button.getText().toString());
            Thread.sleep(600);
            ScreenViews.tap(button);
            ScreenViews.waitFor(() -> intro(c) == null, "the introduction closes");
            assertTrue(find(root).isShown());
        }
    }

    private static Fragment page(ActivityController<CompleteKuGouInfoActivity> c) {
        return c.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Fragment intro(ActivityController<CompleteKuGouInfoActivity> c) {
        return c.get().getSupportFragmentManager().findFragmentByTag("KuGouIntroductionDialogFragment");
    }

    private static SwitchCompat find(View view) {
        if (view instanceof SwitchCompat) return (SwitchCompat) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchCompat found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
