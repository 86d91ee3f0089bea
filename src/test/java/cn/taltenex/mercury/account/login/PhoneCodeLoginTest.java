package cn.taltenex.mercury.account.login;

import static cn.taltenex.mercury.ScreenViews.fields;
import static cn.taltenex.mercury.ScreenViews.tap;
import static cn.taltenex.mercury.ScreenViews.type;
import static cn.taltenex.mercury.ScreenViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with a phone number and an SMS code, on the login screen the app opens: the user types the
 * number, ticks the agreement and taps the login button, the backend stand-in sends a code, and the code typed
 * into the code field logs in: the session is saved and a new user goes on to complete the profile (B4). The code
 * step shows its lines one under another and counts down, its Retry sending a new code once the count is over; a
 * wrong code is refused with a tip and marks the field.
 */
public class PhoneCodeLoginTest {
    @Test
    public void logsInFromTheLoginScreen() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(4, result.getRunCount());
        assertTrue("the login screen runs failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Screen {
        private static final String NATIONAL = "13800138000";

        private Application app;
        private View root;
        private TokenRepository tokens;

        @Before
        public void askForACode() throws Exception {
            AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
            AccountApiServer.reset();
            app = RuntimeEnvironment.getApplication();
            tokens = (TokenRepository) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).tokenRepositoryProvider.get();
            root = askForCode(app, NATIONAL);
        }

        @Test
        public void theSmsCodeLogsInANewUserWhoThenCompletesTheProfile() {
            type(fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
            // The session is saved, and the notes service gets the new account's id.
            waitFor(() -> tokens.getToken2().startsWith("at_") && !SpsUtil.getUserId(app).isEmpty(), "the session is saved");
            String userId = SpsUtil.getUserId(app);
            assertTrue(userId, Long.parseLong(userId) > 0);
            assertEquals(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE),
                    ((kotlinx.coroutines.flow.StateFlow) tokens.bindInfoFlow.source).getValue());
            waitFor(() -> !fields(root).isEmpty() && ScreenViews.text(root, app.getString(R.string.code_sent_to, "+86 138****8000")) == null, "the profile page shows\n" + ScreenViews.dump(root));
        }

        @Test
        public void aWrongCodeShowsATipAndLogsNobodyIn() {
            String code = AccountApiServer.issuedCode(NATIONAL);
            ShadowToast.reset();
            type(fields(root).get(0), "000000".equals(code) ? "000001" : "000000");
            waitFor(() -> ShadowToast.getLatestToast() != null, "a tip shows");

            TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4);
            assertNotNull(tip);
            assertEquals(app.getString(R.string.account_toast_verify_code_incorrect), tip.getText().toString());
            assertEquals("", tokens.getToken2());
            // The field is marked.
            waitFor(() -> fields(root).get(0).getError() != null, "the field is marked\n" + ScreenViews.dump(root));
            // The code the SMS carried still works.
            assertEquals(code, AccountApiServer.issuedCode(NATIONAL));
            // The tip under the field, and Retry once the count is over, read on the page.
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            waitFor(() -> ScreenViews.text(root, app.getString(R.string.btn_retry_sub)) != null, "Retry shows\n" + ScreenViews.dump(root));
            assertNotNull(ScreenViews.text(root, app.getString(R.string.account_toast_verify_code_incorrect)));
            ScreenViews.assertReadsOnItsPanel(root);
        }

        /**
         * The login page, opened from the start, reads whole on what paints behind it, its agreement links too; a
         * finger on each link opens its page.
         */
        @Test
        public void theLoginPageReadsAndItsLinksOpenTheirPages() {
            View page = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
            ScreenViews.idle();
            // before a full number the login button is off: its word shows on its ground, dimmer than when on
            double off = contrastOnItsGround(page, app.getString(R.string.login_with_code));
            // with the number typed and the agreement ticked (the login button on: an off button's word is left dim)
            type(fields(page).get(0), NATIONAL);
            tickAgreement(page);
            double on = contrastOnItsGround(page, app.getString(R.string.login_with_code));
            assertOffShowsDimmer("login button's word", off, on);
            ScreenViews.assertReadsOnItsPanel(page);
            String start = app.getString(R.string.login_agreement).split("%")[0];
            TextView agreement = (TextView) ScreenViews.all(page).stream().filter(v -> v instanceof TextView
                    && ((TextView) v).getText().toString().startsWith(start)).findFirst().get();
            int[] links = {R.string.user_terms, R.string.privacy_terms, R.string.device_terms};
            String[] pages = {"user_agreement", "privacy_policy", "mercury_third"};
            for (int i = 0; i < links.length; i++) {
                while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) {
                    // what was started before the tap
                }
                ScreenViews.tapLink(agreement, app.getString(links[i]));
                android.content.Intent opened = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
                assertNotNull(app.getString(links[i]) + " opens a page", opened);
                assertEquals(cn.taltenex.mercury.main.glasses.WebViewActivity.class.getName(), opened.getComponent().getClassName());
                assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("parentTag=" + pages[i]));
            }
        }

        @Test
        public void theCodeStepShowsItsLinesApartAndCountsDownToRetry() {
            String masked = "+86 138****8000";
            // A second after the code went out, the count shows.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            waitFor(() -> countdown(root) != null, "the countdown shows\n" + ScreenViews.dump(root));
            assertOneUnderAnother(ScreenViews.text(root, app.getString(R.string.otp_enter_code)),
                    ScreenViews.text(root, app.getString(R.string.code_sent_to, masked)), fields(root).get(0), countdown(root),
                    ScreenViews.text(root, "<"));
            ScreenViews.assertReadsOnItsPanel(root);
            countsDownThenResends(root);
        }
    }

    /** The code step's countdown (its seconds left, as "59s"), or null. */
    public static TextView countdown(View root) {
        for (View v : ScreenViews.all(root)) {
            if (v instanceof TextView && !(v instanceof android.widget.EditText) && v.isShown()
                    && ((TextView) v).getText().toString().matches("\\d+s")) {
                return (TextView) v;
            }
        }
        return null;
    }

    /**
     * The code step counts down the seconds from the code's sending (a second on), with no Retry; once the count is
     * over, Retry shows, and its tap sends a new code (the toast says it went again) and starts the count again.
     */
    public static void countsDownThenResends(View root) {
        android.content.Context context = root.getContext();
        String retry = context.getString(R.string.btn_retry_sub);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> countdown(root) != null, "the countdown shows\n" + ScreenViews.dump(root));
        int first = seconds(countdown(root));
        assertNull(ScreenViews.text(root, retry));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> countdown(root) != null && seconds(countdown(root)) <= first - 5, "the countdown counts\n" + ScreenViews.dump(root));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor(() -> countdown(root) == null && ScreenViews.text(root, retry) != null, "Retry shows\n" + ScreenViews.dump(root));
        ShadowToast.reset();
        ScreenViews.tap(root, retry);
        waitFor(() -> ShadowToast.getLatestToast() != null, "a new code is sent\n" + ScreenViews.dump(root));
        assertEquals(context.getString(R.string.account_send_success_again),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> countdown(root) != null, "the countdown starts again\n" + ScreenViews.dump(root));
    }

    private static int seconds(TextView countdown) {
        String shown = countdown.getText().toString();
        return Integer.parseInt(shown.substring(0, shown.length() - 1));
    }

    /** The views show, each whole under the one before it. */
    public static void assertOneUnderAnother(View... views) {
        int[] at = new int[2];
        int bottom = Integer.MIN_VALUE;
        for (View v : views) {
            assertTrue("not shown: " + v, v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            v.getLocationInWindow(at);
            assertTrue((v instanceof TextView ? "'" + ((TextView) v).getText() + "'" : v) + " at " + at[1]
                    + " is not under the view before it, which ends at " + bottom, at[1] >= bottom);
            bottom = at[1] + v.getHeight();
        }
    }

    /** Opens the login screen, types the number, ticks the agreement and asks for a code; gives the screen once the code field shows. */
    public static View askForCode(Application app, String national) {
        View root = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
        ScreenViews.idle();
        type(fields(root).get(0), national);
        // The button looks off until the agreement is ticked.
        assertTrue(looksOff(root, app.getString(R.string.login_with_code)));
        tickAgreement(root);
        assertFalse(looksOff(root, app.getString(R.string.login_with_code)));
        tap(root, app.getString(R.string.login_with_code));
        String masked = "+86 " + national.substring(0, 3) + "****" + national.substring(7);
        waitFor(() -> AccountApiServer.issuedCode(national) != null && ScreenViews.text(root, app.getString(R.string.code_sent_to, masked)) != null,
                "the code is sent and its field shows");
        return root;
    }

    /** Whether the button labelled label is drawn off: its label dimmed to under half opaque. */
    public static boolean looksOff(View root, String label) {
        return android.graphics.Color.alpha(ScreenViews.text(root, label).getCurrentTextColor()) < 128;
    }

    /** A switched-off control's word (contrast off on its ground) shows, dimmer than when on (contrast on). */
    public static void assertOffShowsDimmer(String what, double off, double on) {
        assertTrue("the off " + what + " reads " + off + " on its ground, " + on + " when on", off > 2 && off < on);
    }

    /** The contrast of the text reading label on the nearest opaque colour painted under it (by a view holding it). */
    public static double contrastOnItsGround(View root, String label) {
        TextView word = ScreenViews.text(root, label);
        View ground = word;
        while (!(ground.getBackground() instanceof ColorDrawable) || Color.alpha(((ColorDrawable) ground.getBackground()).getColor()) < 255) {
            ground = (View) ground.getParent();
        }
        return ColorUtils.calculateContrast(word.getCurrentTextColor(), ((ColorDrawable) ground.getBackground()).getColor());
    }

    /**
     * The contrast a word is seen with: its colour on its own ground (a MaterialButton's container colour, see-through
     * or not), the two laid, at the alpha of the word and the views holding it, on the nearest opaque colour a view
     * holding it paints.
     */
    public static double contrastSeen(TextView word) {
        int own = 0;
        if (word instanceof com.google.android.material.button.MaterialButton) {
            android.content.res.ColorStateList tint = word.getBackgroundTintList();
            own = tint.getColorForState(word.getDrawableState(), tint.getDefaultColor());
        }
        float alpha = 1;
        View ground = word;
        while (!(ground.getBackground() instanceof ColorDrawable) || Color.alpha(((ColorDrawable) ground.getBackground()).getColor()) < 255) {
            alpha *= ground.getAlpha();
            ground = (View) ground.getParent();
        }
        int page = ((ColorDrawable) ground.getBackground()).getColor();
        int text = ColorUtils.compositeColors(word.getCurrentTextColor(), own);
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(faded(text, alpha), page), ColorUtils.compositeColors(faded(own, alpha), page));
    }

    private static int faded(int colour, float alpha) {
        return ColorUtils.setAlphaComponent(colour, Math.round(Color.alpha(colour) * alpha));
    }

    /** Ticks the agreement box: the image beside the agreement text. */
    static void tickAgreement(View root) {
        for (View v : ScreenViews.all(root)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(root.getContext().getString(R.string.login_agreement).split("%")[0])) {
                for (View box : ScreenViews.all((View) v.getParent().getParent())) {
                    if (box instanceof ImageView && box.isClickable()) {
                        tap(box);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no agreement box\n" + ScreenViews.dump(root));
    }
}
