package cn.taltenex.mercury.account.login;

import static cn.taltenex.mercury.ScreenViews.fields;
import static cn.taltenex.mercury.ScreenViews.tap;
import static cn.taltenex.mercury.ScreenViews.type;
import static cn.taltenex.mercury.ScreenViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job B1 (log in with a phone number and an SMS code), on the login screen the app opens: the user types the
 * number, ticks the agreement and taps the login button, the backend stand-in sends a code, and the code typed
 * into the code field logs in: the session is saved and a new user goes on to complete the profile (B4).
 */
public class PhoneCodeLoginTest {
    @Test
    public void logsInFromTheLoginScreen() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(2, result.getRunCount());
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

            TextView tip = ShadowToast.getLatestToast().getView().findViewById(2131363682);
            assertNotNull(tip);
            assertEquals(app.getString(R.string.account_toast_verify_code_incorrect), tip.getText().toString());
            assertEquals("", tokens.getToken2());
            // The code the SMS carried still works.
            assertEquals(code, AccountApiServer.issuedCode(NATIONAL));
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
