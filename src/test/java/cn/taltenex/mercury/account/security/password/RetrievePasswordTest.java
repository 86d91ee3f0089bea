package cn.taltenex.mercury.account.security.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import app.account.AccountRepository;
import app.util.PasswordEncodingKt;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.PasswordLoginRequest;
import cn.taltenex.mercury.account.security.phone.ChangePhoneTest;
import cn.taltenex.mercury.network.NetworkResponse;
import kotlin.coroutines.Continuation;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B3 (reset a forgotten password): on the login screen in password mode the user opens the retrieve-password
 * screen by its "Forgot password?" link, types the phone number bare after the field's "+86" (an SMS code goes out to
 * it with area code +86, scene Retrieve), the code and a new password (twice, a short one first said to be too short), which the
 * backend stand-in sets (findPassword); the screen goes back to the password login, and a password login with it
 * then succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class RetrievePasswordTest {
    private static final String NATIONAL = "13900139001";
    private static final String NEW_PASSWORD = "Lenses#2025";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void setsTheNewPasswordWithTheSmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An account made by code login, without a password, then logged out.
        AccountRepository repo = AccountScreens.logIn(app, NATIONAL);
        AccountScreens.call((s, c) -> repo.logout((Continuation) c));

        View root = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
        ScreenViews.tap(root, app.getString(R.string.login_use_password));
        // The password mode's other action, which says so, opens the retrieve-password screen (DispatchLambda kind 22).
        ScreenViews.tap(root, "Forgot password?");
        String next = app.getString(R.string.w2_retrieve_next);
        ScreenViews.waitFor(() -> !ScreenViews.fields(root).isEmpty() && ScreenViews.text(root, next) != null,
                "the retrieve-password screen shows\n" + ScreenViews.dump(root));
        // Its field asks for the number after "+86"; the number typed bare goes out with area code +86 (the stand-in
        // knows the account only under it).
        assertEquals("Enter your phone number", String.valueOf(ScreenViews.fields(root).get(0).getHint()));
        ChangePhoneTest.assertShownBefore(ScreenViews.text(root, "+86"), ScreenViews.fields(root).get(0));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.type(ScreenViews.fields(root).get(0), NATIONAL);
        ScreenViews.tap(root, next);
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && ScreenViews.text(root, next) == null,
                "the code goes out and its field shows\n" + ScreenViews.dump(root));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.password_set_title)) != null, "the password step shows\n" + ScreenViews.dump(root));
        SetPasswordTest.typeAfterAShortOne(root, NEW_PASSWORD);
        ScreenViews.type(ScreenViews.fields(root).get(1), NEW_PASSWORD);
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, app.getString(R.string.password_submit));

        // The backend uses the code up when it sets the password; a password login with it succeeds.
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) == null, "the password is set");
        // The screen then goes back to the password login: its button, and the password step is gone.
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.login_with_password)) != null
                        && ScreenViews.text(root, app.getString(R.string.password_set_title)) == null,
                "the password login shows again\n" + ScreenViews.dump(root));
        Object login = AccountScreens.call((s, c) -> repo.getAccountApi().passwordLogin(new PasswordLoginRequest(NATIONAL,
                PasswordEncodingKt.encodePassword(NEW_PASSWORD), "test", "+86"), (Continuation) c));
        assertNull(((AccountResponse) ((NetworkResponse.Success) login).getBody()).getErrorCode());
    }

    @Test
    public void eachStepHasOneWayBackThatGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountRepository repo = AccountScreens.logIn(app, NATIONAL);
        AccountScreens.call((s, c) -> repo.logout((Continuation) c));
        View root = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
        ScreenViews.tap(root, app.getString(R.string.login_use_password));
        String login = app.getString(R.string.login_with_password);
        String next = app.getString(R.string.w2_retrieve_next);
        String setTitle = app.getString(R.string.password_set_title);
        // The number's page: its one way back leads to the password login.
        ScreenViews.tap(root, "Forgot password?");
        ScreenViews.waitFor(() -> ScreenViews.text(root, next) != null, "the retrieve-password screen shows\n" + ScreenViews.dump(root));
        ChangePhoneTest.tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, next) == null && ScreenViews.text(root, login) != null,
                "the password login shows\n" + ScreenViews.dump(root));
        // The code step's leads to the number's page; the new password's leaves to the password login.
        ScreenViews.tap(root, "Forgot password?");
        ScreenViews.waitFor(() -> ScreenViews.text(root, next) != null, "the retrieve-password screen shows\n" + ScreenViews.dump(root));
        ScreenViews.type(ScreenViews.fields(root).get(0), NATIONAL);
        ScreenViews.tap(root, next);
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && ScreenViews.text(root, next) == null,
                "the code step shows\n" + ScreenViews.dump(root));
        ChangePhoneTest.tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, next) != null, "the number's page shows\n" + ScreenViews.dump(root));
        ScreenViews.type(ScreenViews.fields(root).get(0), NATIONAL);
        ScreenViews.tap(root, next);
        ScreenViews.waitFor(() -> ScreenViews.text(root, next) == null, "the code step shows\n" + ScreenViews.dump(root));
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
        ScreenViews.waitFor(() -> ScreenViews.text(root, setTitle) != null, "the password step shows\n" + ScreenViews.dump(root));
        ChangePhoneTest.tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, setTitle) == null && ScreenViews.text(root, login) != null,
                "the password login shows\n" + ScreenViews.dump(root));
    }
}
