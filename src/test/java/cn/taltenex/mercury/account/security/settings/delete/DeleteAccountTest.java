package cn.taltenex.mercury.account.security.settings.delete;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import app.account.AccountRepository;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.login.PhoneCodeLoginTest;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Delete the account: security screen -> Settings -> Delete account -> Continue; the user confirms the
 * prompt, a code goes to the bound phone, the user goes back from its entry to the code step, types it there, taps
 * Continue and confirms once more: the backend stand-in deletes
 * the account and the app logs out. On the login screen the same number then logs in again by SMS code, as a new
 * account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class DeleteAccountTest {
    private static final String NATIONAL = "13500135000";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theCodeFromTheBoundPhoneDeletesTheAccountAndEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) app).generatedComponent();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        TokenRepository tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        // The user asked for a code on the login screen (B1) and logged in by typing it; a minute on, the code's
        // countdown is over.
        View first = PhoneCodeLoginTest.askForCode(app, NATIONAL);
        ScreenViews.type(ScreenViews.fields(first).get(0), AccountApiServer.issuedCode(NATIONAL));
        ScreenViews.waitFor(() -> tokens.getToken2().startsWith("at_") && !SpsUtil.getUserId(app).isEmpty(),
                "the number logs in\n" + ScreenViews.dump(first));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        String id = SpsUtil.getUserId(app);

        View root = AccountScreens.open(app, "account_security_graph", app.getString(R.string.menu_settings));
        // The security screen shows the bound phone (its middle digits hidden) once the app has the bind list.
        ScreenViews.waitFor(() -> AccountScreens.shows(root, NATIONAL.substring(0, 3) + "****" + NATIONAL.substring(7)),
                "the bound phone shows\n" + ScreenViews.dump(root));
        ScreenViews.tap(root, app.getString(R.string.menu_settings));
        ScreenViews.tap(root, app.getString(R.string.delete_account));
        // The first page reads whole on its dark ground: its warning, lines, Continue and Keep my account.
        ScreenViews.waitFor(() -> ScreenViews.text(root, "Keep my account") != null, "the first page shows\n" + ScreenViews.dump(root));
        ScreenViews.assertReadsOnItsPanel(root);
        // Keep my account keeps it: the pages close, back to the settings, whose Delete account opens them again.
        ScreenViews.tap(root, "Keep my account");
        ScreenViews.waitFor(() -> ScreenViews.text(root, "Keep my account") == null && ScreenViews.text(root, app.getString(R.string.delete_account)) != null,
                "Keep my account closes the pages\n" + ScreenViews.dump(root));
        ScreenViews.tap(root, app.getString(R.string.delete_account));
        ScreenViews.tap(root, app.getString(R.string.delete_account_continue));
        ScreenViews.tap(root, app.getString(android.R.string.ok));
        // The code goes to the bound phone; back from its entry, the code step names the phone and its Continue
        // waits for the code the user types.
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && !ScreenViews.fields(root).isEmpty(),
                "the code field shows\n" + ScreenViews.dump(root));
        // The code's entry says what it takes and where the code went, above its field and its countdown; once the
        // count is over, Retry sends a new code.
        String sentTo = app.getString(R.string.code_sent_to, "+86 " + NATIONAL.substring(0, 3) + "****" + NATIONAL.substring(7));
        PhoneCodeLoginTest.countsDownThenResends(root);
        PhoneCodeLoginTest.assertOneUnderAnother(ScreenViews.text(root, app.getString(R.string.otp_enter_code)),
                ScreenViews.text(root, sentTo), ScreenViews.fields(root).get(0), PhoneCodeLoginTest.countdown(root));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, "<");
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "the code step shows\n" + ScreenViews.dump(root));
        String next = app.getString(R.string.delete_account_continue);
        assertFalse(ScreenViews.text(root, next).isClickable());
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
        assertTrue(ScreenViews.text(root, next).isClickable());
        ScreenViews.tap(root, next);
        // The confirm page: its warning and lines above its two buttons, the first saying what it does.
        ScreenViews.waitFor(() -> ScreenViews.text(root, "Delete") != null, "the confirm page shows\n" + ScreenViews.dump(root));
        TextView undone = ScreenViews.text(root, "This can't be undone."), delete = ScreenViews.text(root, "Delete"),
                keep = ScreenViews.text(root, "Keep my account");
        assertTrue(ScreenViews.dump(root), y(undone) < y(delete) && y(delete) < y(keep));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(delete);
        // The app logs out: its login state, which opens the login screen, goes to -1.
        ScreenViews.waitFor(() -> tokens.getToken2().isEmpty() && SpsUtil.getUserId(app).isEmpty()
                && Integer.valueOf(-1).equals(repo.deviceCountState.getValue()), "the app logs out");

        // The account is gone: on the login screen the same number logs in again by SMS code, as a new account.
        View login = PhoneCodeLoginTest.askForCode(app, NATIONAL);
        ScreenViews.type(ScreenViews.fields(login).get(0), AccountApiServer.issuedCode(NATIONAL));
        ScreenViews.waitFor(() -> tokens.getToken2().startsWith("at_") && !SpsUtil.getUserId(app).isEmpty(),
                "the same number logs in again\n" + ScreenViews.dump(login));
        assertNotEquals(id, SpsUtil.getUserId(app));
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
