package cn.taltenex.mercury.account.security.password;

import static org.junit.Assert.assertFalse;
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
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import app.util.PasswordEncodingKt;
import cn.taltenex.mercury.account.model.PasswordLoginRequest;
import cn.taltenex.mercury.network.NetworkResponse;
import kotlin.coroutines.Continuation;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B8 (set the password): a user who logged in by code taps "Set password" on the security screen; a code goes to
 * the bound phone and the set-password screen opens (scene Setup); the user asks to verify with the phone, types
 * the code and the new password, which the backend stand-in sets (modifyPassword): the screen shows the password
 * as set, and a password login with it succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class SetPasswordTest {
    private static final String NATIONAL = "13900139004";
    private static final String PASSWORD = "Hinges#2025";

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

        ScreenViews.tap(root, app.getString(R.string.password_label_setup));
        // The set-password screen: verify with the bound phone, which got its code.
        ScreenViews.tap(root, app.getString(R.string.phone_number));
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && !ScreenViews.fields(root).isEmpty(), "the code field shows");
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
        // The next step names the bound phone; its Continue stays off until something is typed.
        String sentTo = app.getString(R.string.code_sent_to, new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE).displayedName(true));
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "the password step shows\n" + ScreenViews.dump(root));
        String next = app.getString(R.string.delete_account_continue);
        assertFalse(ScreenViews.text(root, next).isClickable());
        ScreenViews.type(ScreenViews.fields(root).get(0), PASSWORD);
        assertTrue(ScreenViews.text(root, next).isClickable());
        ScreenViews.tap(root, next);

        // The backend uses the code up when it sets the password; back on the security screen the password is "set".
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) == null, "the password is set");
        // A password login with it succeeds at the backend.
        Object login = AccountScreens.call((s, c) -> repo.getAccountApi().passwordLogin(new PasswordLoginRequest(NATIONAL,
                PasswordEncodingKt.encodePassword(PASSWORD), "test", "+86"), (Continuation) c));
        AccountResponse answer = (AccountResponse) ((NetworkResponse.Success) login).getBody();
        assertNull(answer.getErrorCode());
    }
}
