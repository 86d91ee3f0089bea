package cn.taltenex.mercury.account.security.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.account.AccountRepository;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.login.PhoneCodeLoginTest;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import app.util.PasswordEncodingKt;
import cn.taltenex.mercury.account.model.PasswordLoginRequest;
import cn.taltenex.mercury.account.security.phone.ChangePhoneTest;
import cn.taltenex.mercury.network.NetworkResponse;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * B8 (set the password): a user who logged in by code taps "Set password" on the security screen; a code goes to
 * the bound phone and the set-password screen opens (scene Setup); the user asks to verify with the phone, and the
 * code step says once where the code went and counts down, its Retry sending a new code once the count is over: a
 * wrong code is refused there, the code it got passes. The next step asks for the new password twice, which the
 * backend stand-in sets (modifyPassword), a password under 8 characters first said to be too short under its field:
 * a password login with it succeeds. Then the user changes it ("Change
 * password", scene Modify) the same way: the newer password logs in, the older one no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class SetPasswordTest {
    private static final String NATIONAL = "13900139004";
    private static final String PASSWORD = "Hinges#2025";
    private static final String NEWER_PASSWORD = "Hinges#2026";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void setsThePasswordWithACodeFromTheBoundPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountRepository repo = AccountScreens.logIn(app, NATIONAL);
        // The screen shows the bound phone the code will go to.
        View root = AccountScreens.open(app, "account_security_graph", app.getString(R.string.password_label_setup));
        ScreenViews.waitFor(() -> AccountScreens.shows(root, NATIONAL.substring(7)), "the bound phone shows");

        String code = setPassword(app, root, R.string.password_label_setup, PASSWORD, true);
        assertNull(login(repo, PASSWORD));
        // The code is no password.
        assertEquals("AccountPasswordError", login(repo, code));

        // A minute on (the code's countdown is over), opened again from the app's start (Me > Account and security), the
        // security screen offers to change the password, the same way: the older one then fails.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        View again = ChangePhoneTest.openSecurityPage(app);
        ScreenViews.waitFor(() -> ScreenViews.text(again, app.getString(R.string.password_label_modify)) != null, "Change password shows");
        setPassword(app, again, R.string.password_label_modify, NEWER_PASSWORD, false);
        assertNull(login(repo, NEWER_PASSWORD));
        assertEquals("AccountPasswordError", login(repo, PASSWORD));
    }

    @Test
    public void eachStepHasOneWayBackThatGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountScreens.logIn(app, NATIONAL);
        View root = ChangePhoneTest.openSecurityPage(app);
        // The bound phone shows (until the bind list comes its row reads "Phone number", as the first page does).
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.password_label_setup)) != null
                && AccountScreens.shows(root, NATIONAL.substring(7)), "the security page shows the bound phone");
        goesBackStepByStep(app, root, R.string.password_label_setup);
        // Opened again from the same page (each opening has its own steps: it starts at the first page), a password
        // set, a minute on (the code's countdown is over), "Change password" the same way.
        setPassword(app, root, R.string.password_label_setup, PASSWORD, false);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        goesBackStepByStep(app, root, R.string.password_label_modify);
    }

    /**
     * row's screen, on each step (its first page, the code step, the new password) shows one way back: the code step's
     * leads to the first page, whose one leaves to the security page, the new password's to the first page (change) or out.
     */
    private static void goesBackStepByStep(Application app, View root, int row) {
        String phone = app.getString(R.string.phone_number);
        String sentTo = app.getString(R.string.code_sent_to, new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE).displayedName(true));
        String setTitle = app.getString(R.string.password_set_title);
        String security = app.getString(R.string.menu_settings);
        ScreenViews.tap(root, app.getString(row));
        ScreenViews.waitFor(() -> ScreenViews.text(root, phone) != null, "the first page shows\n" + ScreenViews.dump(root));
        ChangePhoneTest.tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, phone) == null && ScreenViews.text(root, security) != null,
                "the security page shows\n" + ScreenViews.dump(root));
        ScreenViews.tap(root, app.getString(row));
        ScreenViews.tap(root, phone);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "the code step shows\n" + ScreenViews.dump(root));
        ChangePhoneTest.tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) == null && ScreenViews.text(root, phone) != null,
                "the first page shows\n" + ScreenViews.dump(root));
        ScreenViews.tap(root, phone);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "the code step shows\n" + ScreenViews.dump(root));
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
        ScreenViews.waitFor(() -> ScreenViews.text(root, setTitle) != null, "the password step shows\n" + ScreenViews.dump(root));
        ChangePhoneTest.tapTheWayBack(root);
        if (row == R.string.password_label_modify) {
            // Change password's leads to the first page (the view model's confirm); set password's leaves at once.
            ScreenViews.waitFor(() -> ScreenViews.text(root, setTitle) == null && ScreenViews.text(root, phone) != null,
                    "the first page shows\n" + ScreenViews.dump(root));
            ChangePhoneTest.tapTheWayBack(root);
        }
        ScreenViews.waitFor(() -> ScreenViews.text(root, phone) == null && ScreenViews.text(root, security) != null,
                "the security page shows\n" + ScreenViews.dump(root));
    }

    /**
     * Taps row, verifies with the bound phone (a wrong code first when wrongFirst) and sets password, typed twice;
     * gives the code.
     */
    private static String setPassword(Application app, View root, int row, String password, boolean wrongFirst) {
        String setTitle = app.getString(R.string.password_set_title);
        ScreenViews.tap(root, app.getString(row));
        // The set-password screen, at its first page: verify with the bound phone, which got its code.
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.phone_number)) != null
                && ScreenViews.text(root, setTitle) == null, "the first page shows\n" + ScreenViews.dump(root));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, app.getString(R.string.phone_number));
        String sentTo = app.getString(R.string.code_sent_to, new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE).displayedName(true));
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && !ScreenViews.fields(root).isEmpty()
                && ScreenViews.text(root, sentTo) != null, "the code step shows\n" + ScreenViews.dump(root));
        // It says once where the code went; it counts down, and once the count is over Retry sends a new code.
        assertEquals(1, ScreenViews.all(root).stream().filter(v -> v instanceof android.widget.TextView && v.isShown()
                && sentTo.contentEquals(((android.widget.TextView) v).getText())).count());
        if (wrongFirst) {
            PhoneCodeLoginTest.countsDownThenResends(root);
            PhoneCodeLoginTest.assertOneUnderAnother(ScreenViews.text(root, app.getString(R.string.otp_enter_code)),
                    ScreenViews.text(root, sentTo), ScreenViews.fields(root).get(0), PhoneCodeLoginTest.countdown(root));
        }
        String code = AccountApiServer.issuedCode(NATIONAL);
        if (wrongFirst) {
            // A wrong code is refused: the step says so and stays.
            ScreenViews.type(ScreenViews.fields(root).get(0), code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
            ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.account_toast_verify_code_incorrect)) != null,
                    "the wrong code is refused\n" + ScreenViews.dump(root));
            assertNotNull(ScreenViews.text(root, sentTo));
            assertNull(ScreenViews.text(root, setTitle));
            assertNotNull("the refused code's field is marked", ScreenViews.fields(root).get(0).getError());
        }
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.type(ScreenViews.fields(root).get(0), code);
        // The next step asks for the new password, twice; its OK stays off until both are typed alike.
        ScreenViews.waitFor(() -> ScreenViews.text(root, setTitle) != null && ScreenViews.text(root, sentTo) == null,
                "the password step shows\n" + ScreenViews.dump(root));
        assertNotNull(ScreenViews.text(root, app.getString(R.string.password_confirm_title)));
        String ok = app.getString(R.string.password_submit);
        typeAfterAShortOne(root, password);
        assertFalse(ScreenViews.text(root, ok).isClickable());
        assertTrue(PhoneCodeLoginTest.looksOff(root, ok));
        ScreenViews.type(ScreenViews.fields(root).get(1), password);
        assertTrue(ScreenViews.text(root, ok).isClickable());
        assertFalse(PhoneCodeLoginTest.looksOff(root, ok));
        ScreenViews.assertReadsOnItsPanel(root);
        if (wrongFirst) mismatchIsShownThenTakenAway(app, root, password);
        ScreenViews.tap(root, ok);

        // The backend uses the code up when it sets the password; the screen goes back to the security screen.
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) == null, "the password is set");
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.password_label_modify)) != null,
                "the security screen shows again\n" + ScreenViews.dump(root));
        return code;
    }

    /**
     * On the new-password step (Set, Change and Forgot password): a password under 8 characters, the finger then on the
     * confirm field, makes the line under the field say so in words, and the form goes on: the finger back on the field
     * takes the line away, and password is typed there.
     */
    static void typeAfterAShortOne(View root, String password) {
        String tooShort = "Use at least 8 characters";
        ScreenViews.type(ScreenViews.fields(root).get(0), password.substring(0, 7));
        ScreenViews.tap(ScreenViews.fields(root).get(1));
        ScreenViews.waitFor(() -> ScreenViews.text(root, tooShort) != null, "the short password's line shows\n" + ScreenViews.dump(root));
        ScreenViews.assertReadsDown(ScreenViews.fields(root).get(0), ScreenViews.text(root, tooShort), ScreenViews.fields(root).get(1));
        ScreenViews.type(ScreenViews.fields(root).get(0), password);
        assertNull(ScreenViews.text(root, tooShort));
    }

    /**
     * The new-password form, both fields holding password: each field shows its label and dots for what it holds; a
     * confirmation of the same length that differs is refused by OK ("Enter the password again", the field marked),
     * and typing the matching password takes the message and the mark away.
     */
    private static void mismatchIsShownThenTakenAway(Application app, View root, String password) {
        assertNotNull(ScreenViews.text(root, app.getString(R.string.password_label)));
        assertNotNull(ScreenViews.text(root, app.getString(R.string.password_confirm_label)));
        for (android.widget.EditText field : ScreenViews.fields(root)) {
            assertFalse(field.getTransformationMethod().getTransformation(field.getText(), field).toString().contains(password.substring(0, 4)));
        }
        String again = app.getString(R.string.password_confirm_hint);
        ScreenViews.type(ScreenViews.fields(root).get(1), password.substring(0, password.length() - 1) + "0");
        ScreenViews.tap(root, app.getString(R.string.password_submit));
        ScreenViews.waitFor(() -> ScreenViews.text(root, again) != null, "the mismatch shows\n" + ScreenViews.dump(root));
        assertNotNull(ScreenViews.fields(root).get(1).getError());
        ScreenViews.type(ScreenViews.fields(root).get(1), password);
        assertNull(ScreenViews.text(root, again));
        assertNull(ScreenViews.fields(root).get(1).getError());
    }

    /** The error code of a password login at the backend (null when it succeeds). */
    private static String login(AccountRepository repo, String password) {
        Object login = AccountScreens.call((s, c) -> repo.getAccountApi().passwordLogin(new PasswordLoginRequest(NATIONAL,
                PasswordEncodingKt.encodePassword(password), "test", "+86"), (Continuation) c));
        return ((AccountResponse) ((NetworkResponse.Success) login).getBody()).getErrorCode();
    }
}
