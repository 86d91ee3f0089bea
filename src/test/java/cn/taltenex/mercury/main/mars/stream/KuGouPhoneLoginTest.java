package cn.taltenex.mercury.main.mars.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.dialog2.TextLine;
import app.network2.ProductionEnvironment;
import app.prefs.PrefsStore;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.login.PhoneCodeLoginTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * N2 (music login with the phone number): on the music login (KuGouLoginActivity, opened from the Mars glasses'
 * home) the user picks phone login, which opens KuGouPhoneLoginActivity: its number step has the number field, the
 * agreement box and the agreement's links; with the box unticked, Get code shows the agreement prompt (its words and
 * its two links; Cancel only closes it, Agree ticks the box); a code goes to a valid number once the agreement is
 * ticked (the account backend stand-in records it) and the code step shows; the code typed there closes the music login and goes on to
 * CompleteKuGouInfoActivity.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class KuGouPhoneLoginTest {
    private static final String NATIONAL = "13800138000";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        PrefsStore.getPrefs().edit().remove("kugou_device_id").commit();
    }

    @Test
    public void aCodeSentToTheTypedNumberLogsInAndGoesOnToCompleteTheMusicAccount() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            ActivityController<KuGouLoginActivity> music = KuGouQuickLoginTest.openMusicLogin(home);
            ActivityController<KuGouPhoneLoginActivity> screen = openPhoneLogin(home, music);
            View root = screen.get().getWindow().getDecorView();
            Context context = screen.get();

            // The agreement's links open their pages.
            TextView agreement = agreement(root);
            ScreenViews.tapLink(agreement, context.getString(R.string.login_service_terms));
            assertEquals("https://activity.kugou.com/privacy/v-c8f95985/index.html", home.started(WebViewActivity.class).getStringExtra("url"));
            ScreenViews.tapLink(agreement, context.getString(R.string.login_privacy_policy));
            assertEquals("https://activity.kugou.com/privacy/v-466ec7e0/index.html", home.started(WebViewActivity.class).getStringExtra("url"));

            // The field keeps the focus while a number is typed key by key, so an invalid number shows no hint; the
            // number shows after "+86"; a valid one with the agreement unticked asks to agree first.
            String hint = context.getString(R.string.prod_baidu_error);
            ScreenViews.type(ScreenViews.fields(root).get(0), "12345");
            assertTrue(ScreenViews.fields(root).get(0).isFocused());
            assertNull(ScreenViews.dump(root), ScreenViews.text(root, hint));
            assertTrue(PhoneCodeLoginTest.looksOff(root, context.getString(R.string.login_get_code)));
            ScreenViews.type(ScreenViews.fields(root).get(0), NATIONAL);
            assertNull(ScreenViews.text(root, hint));
            assertFalse(PhoneCodeLoginTest.looksOff(root, context.getString(R.string.login_get_code)));
            assertEquals(NATIONAL, ScreenViews.fields(root).get(0).getText().toString());
            ScreenViews.assertReadsOnItsPanel(root);
            cn.taltenex.mercury.account.security.phone.ChangePhoneTest.assertShownBefore(ScreenViews.text(root, "+86"), ScreenViews.fields(root).get(0));
            // The prompt reads what to agree to, and each of its two links opens its page.
            Dialog prompt = agreementPrompt(root);
            View words = prompt.getWindow().getDecorView();
            String terms = context.getString(R.string.music_user_agreement), privacy = context.getString(R.string.music_privacy_policy);
            TextView asked = ScreenViews.text(words, context.getString(R.string.music_agreement_prompt, terms, privacy));
            assertNotNull(ScreenViews.dump(words), asked);
            ScreenViews.assertReadsOnItsPanel(words);
            ScreenViews.tapLink(asked, terms);
            Intent page = home.started(WebViewActivity.class);
            assertEquals("https://activity.kugou.com/privacy/v-c8f95985/index.html", page.getStringExtra("url"));
            assertEquals(terms, page.getStringExtra("title"));
            ScreenViews.tapLink(asked, privacy);
            page = home.started(WebViewActivity.class);
            assertEquals("https://activity.kugou.com/privacy/v-466ec7e0/index.html", page.getStringExtra("url"));
            assertEquals(privacy, page.getStringExtra("title"));
            // Closing it only closes: no code is sent, and the box stays unticked (Get code asks again).
            ScreenViews.tap(words, context.getString(R.string.cancel));
            assertFalse(prompt.isShowing());
            assertNull(AccountApiServer.issuedCode(NATIONAL));
            prompt = agreementPrompt(root);
            assertNull(AccountApiServer.issuedCode(NATIONAL));

            // Agreeing ticks the box and closes the prompt: Get code then sends a code to the number, and the code
            // step shows it, its countdown and the code field.
            ScreenViews.tap(prompt.getWindow().getDecorView(), context.getString(R.string.music_agreement_agree));
            assertFalse(prompt.isShowing());
            getCode(root);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(ScreenViews.dump(root), ScreenViews.all(root).stream().anyMatch(v -> v instanceof TextView && v.isShown()
                    && ((TextView) v).getText().toString().matches("5[0-9]s")));
            assertEquals(1, ScreenViews.fields(root).size());
            // Its lines stand one under another.
            PhoneCodeLoginTest.assertOneUnderAnother(ScreenViews.text(root, context.getString(R.string.otp_enter_code)),
                    ScreenViews.text(root, context.getString(R.string.code_sent_to, "+86 138****8000")), ScreenViews.fields(root).get(0),
                    PhoneCodeLoginTest.countdown(root));
            ScreenViews.assertReadsOnItsPanel(root);

            // Back goes to the number step, and back there closes the screen.
            ScreenViews.tap(root, "<");
            ScreenViews.waitFor(() -> ScreenViews.text(root, context.getString(R.string.login_get_code)) != null, "the number step shows");
            ScreenViews.tap(root, "<");
            assertTrue(screen.get().isFinishing());
            assertFalse(music.get().isFinishing());

            // Again: the code typed on the code step logs in, closes the music login and goes on.
            screen = openPhoneLogin(home, music);
            View again = screen.get().getWindow().getDecorView();
            ScreenViews.type(ScreenViews.fields(again).get(0), NATIONAL);
            askForCode(again);
            ScreenViews.type(ScreenViews.fields(again).get(0), AccountApiServer.issuedCode(NATIONAL));
            home.follow(CompleteKuGouInfoActivity.class);
            assertTrue(screen.get().isFinishing());
            assertTrue(music.get().isFinishing());
        }
    }

    private static ActivityController<KuGouPhoneLoginActivity> openPhoneLogin(GlassesHome home, ActivityController<KuGouLoginActivity> music)
            throws InterruptedException {
        ScreenViews.tap((View) music.get().binding.secondaryAction);
        return home.follow(KuGouPhoneLoginActivity.class);
    }

    /** Ticks the agreement (the box beside its text) and asks for a code; returns once the code step shows the number. */
    private static void askForCode(View root) {
        for (View box : ScreenViews.all((View) agreement(root).getParent())) {
            if (box instanceof ImageView && box.isClickable()) {
                ScreenViews.tap(box);
                break;
            }
        }
        getCode(root);
    }

    /** Asks for a code; returns once the code step shows the number. */
    private static void getCode(View root) {
        ScreenViews.tap(root, root.getContext().getString(R.string.login_get_code));
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && ScreenViews.text(root, root.getContext().getString(R.string.code_sent_to, "+86 138****8000")) != null,
                "the code is sent and the code step shows the number\n" + ScreenViews.dump(root));
    }

    /** Taps Get code with the agreement unticked: the agreement prompt shows, and no code is sent. */
    private static Dialog agreementPrompt(View root) {
        ScreenViews.tap(root, root.getContext().getString(R.string.login_get_code));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(prompt), prompt instanceof TextLine && prompt.isShowing());
        return prompt;
    }

    private static TextView agreement(View root) {
        String start = root.getContext().getString(R.string.login_agree_terms).split("%")[0];
        for (View v : ScreenViews.all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(start)) return (TextView) v;
        }
        throw new AssertionError("no agreement\n" + ScreenViews.dump(root));
    }
}
