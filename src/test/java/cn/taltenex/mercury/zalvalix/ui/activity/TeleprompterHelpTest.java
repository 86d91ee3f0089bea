package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import app.countdown3.FileOptionsDialogFragment;
import app.misc2.MiscPrefs;
import com.blankj.utilcode.util.Utils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L5 (teleprompter help): on the script list (ZalvalixHistoryListActivity) the options button opens the file
 * options sheet; its help entry opens WebActivity on the support page, which loads that page in its WebView.
 * Opened without a page, WebActivity shows its empty state and loads nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeleprompterHelpTest {

    @Before
    public void appSettings() {
        // as MyApplication.onCreate does
        MiscPrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // the help link starts its page through the utility library's application (AppContext.startActivity)
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHelpEntryOpensTheSupportPage() {
        ActivityController<ZalvalixHistoryListActivity> list = Robolectric.buildActivity(ZalvalixHistoryListActivity.class).setup();
        ZalvalixHistoryListActivity activity = list.get();
        activity.binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FileOptionsDialogFragment sheet = (FileOptionsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agentDetailRemove");
        assertNotNull(sheet);
        sheet.getBinding().tertiary.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, opened).setup();
        WebView page = web.get().findViewById(2131364145);
        assertEquals(opened.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
        assertEquals("https://zalvalix.example/xr-richtex/?parentTag=x3_prompt&tag=support", shadowOf(page).getLastLoadedUrl());
        web.pause().stop().destroy();
        list.pause().stop().destroy();
    }

    @Test
    public void withoutAPageTheEmptyStateShows() {
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, new Intent()).setup();
        assertNull(shadowOf((WebView) web.get().findViewById(2131364145)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.get().findViewById(2131362185).getVisibility());
        web.pause().stop().destroy();
    }
}
