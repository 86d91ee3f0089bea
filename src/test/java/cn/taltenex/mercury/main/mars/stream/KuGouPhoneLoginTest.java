package cn.taltenex.mercury.main.mars.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * N2 (music login with the phone number): on KuGouLoginActivity the user picks phone login, which opens
 * KuGouPhoneLoginActivity; confirming the bound phone there puts its view model in BindDoneState, and the screen
 * goes on to CompleteKuGouInfoActivity and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class KuGouPhoneLoginTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void resetClickGuard() throws Exception {
        // The app's click guard keeps the last click's time in a static; this JVM's next test starts its clock anew.
        java.lang.reflect.Field last = app.misc.ViewClicks.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void confirmingTheBoundPhoneGoesOnToCompleteTheMusicAccount() {
        ActivityController<KuGouLoginActivity> music = Robolectric.buildActivity(KuGouLoginActivity.class).setup();
        ActivityController<KuGouPhoneLoginActivity> screen = null;
        try {
            ((View) music.get().binding.secondaryAction).performClick();
            Intent phone = shadowOf(music.get()).getNextStartedActivity();
            assertEquals(KuGouPhoneLoginActivity.class.getName(), phone.getComponent().getClassName());

            screen = Robolectric.buildActivity(KuGouPhoneLoginActivity.class, phone).setup();
            ShadowLooper.idleMainLooper();
            View ok = find(screen.get().getWindow().getDecorView(), screen.get().getString(android.R.string.ok));
            assertNotNull("no confirm on the phone login screen", ok);
            ok.performClick();
            ShadowLooper.idleMainLooper();

            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            assertNotNull("the phone login did not go on", next);
            assertEquals(CompleteKuGouInfoActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(screen.get().isFinishing());
        } finally {
            if (screen != null) screen.pause().stop().destroy();
            music.pause().stop().destroy();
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
