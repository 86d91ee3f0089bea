package cn.taltenex.mercury.main.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.dispatch.LambdaDispatcher;
import app.glasses.AgreementPrefs;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.login.LoginActivity;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.appbar.MaterialToolbar;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A4: the "privacy policy" link of the login screen's consent text (LoginActivity's link handler, LambdaDispatcher
 * 26) opens WebViewActivity on the privacy policy page at the stored agreement version,
 * with the policy's title in the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class LegalDocumentTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() {
        Application app = RuntimeEnvironment.getApplication();
        // blankj's Utils (whose ActivityUtils opens the page) keeps the first application of the sandbox.
        Utils.init(app);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        // Only what the link opens counts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }

        new LambdaDispatcher(login.get(), 26).invoke("privacy");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("a page opened", opened);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("url");
        // The policy page at the stored agreement version; the parent tag carries a short per-request id.
        assertTrue(url, url.matches("https://legal\\.example/xr-richtex/\\?parentTag=privacy_policy_[0-9a-f_]{5}&tag="
                + AgreementPrefs.getUserAgreementTime()));

        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, opened).setup();
        idle();
        assertEquals(url, shadowOf(page.get().binding.webView).getLastLoadedUrl());
        assertEquals(app.getString(R.string.mc_login_privacy_pol),
                ((MaterialToolbar) page.get().toolBarBinding.store).getTitle().toString());
        page.pause().stop().destroy();
        login.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
