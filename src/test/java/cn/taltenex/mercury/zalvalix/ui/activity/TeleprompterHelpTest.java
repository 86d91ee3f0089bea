package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import app.countdown3.FileOptionsDialogFragment;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L5 (teleprompter help): on the script list the AI hub opens, the options button opens the file options sheet; its
 * help entry opens WebActivity on the support page, which loads that page in its WebView.
 */
public class TeleprompterHelpTest {
    @Test
    public void theHelpEntryOpensTheSupportPage() throws Exception {
        Result result = AppStartTest.runWithTheApp(Help.class);
        assertTrue("the help run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.TeleprompterHelpTest"})
    public static class Help {
        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                ZalvalixHistoryListActivity list = ScriptHistoryTest.openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
                GlassesLink.tap(list.binding.backButton);
                shadowOf(Looper.getMainLooper()).idle();
                GlassesLink.tap(((FileOptionsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("agentDetailRemove"))
                        .getBinding().tertiary);
                shadowOf(Looper.getMainLooper()).idle();

                // the help link starts its page through the utility library's application (ActivityUtils.startActivity)
                WebActivity web = ScriptHistoryTest.open(WebActivity.class).get();
                WebView page = web.findViewById(R.id.agreement_web_view_activity_web_view);
                assertEquals("https://zalvalix.example/xr-richtex/?parentTag=x3_prompt&tag=support", shadowOf(page).getLastLoadedUrl());
            } finally {
                ScriptHistoryTest.close(main);
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }
}
