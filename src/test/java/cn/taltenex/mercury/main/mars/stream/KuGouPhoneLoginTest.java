package cn.taltenex.mercury.main.mars.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * N2 (music login with the phone number): on the music login (KuGouLoginActivity, opened from the Mars glasses'
 * home) the user picks phone login, which opens
 * KuGouPhoneLoginActivity; confirming the bound phone there puts its view model in BindDoneState, and the screen
 * goes on to CompleteKuGouInfoActivity and closes.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class KuGouPhoneLoginTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        PrefsStore.getPrefs().edit().remove("kugou_device_id").commit();
    }

    @Test
    public void confirmingTheBoundPhoneGoesOnToCompleteTheMusicAccount() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            ActivityController<KuGouLoginActivity> music = KuGouQuickLoginTest.openMusicLogin(home);
            GlassesLink.tap((View) music.get().binding.secondaryAction);
            ActivityController<KuGouPhoneLoginActivity> screen = home.follow(KuGouPhoneLoginActivity.class);
            View ok = find(screen.get().getWindow().getDecorView(), screen.get().getString(android.R.string.ok));
            assertNotNull("no confirm on the phone login screen", ok);
            GlassesLink.tap(ok);
            ShadowLooper.idleMainLooper();

            home.follow(CompleteKuGouInfoActivity.class);
            assertTrue(screen.get().isFinishing());
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
