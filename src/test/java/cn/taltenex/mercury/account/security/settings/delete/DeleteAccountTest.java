package cn.taltenex.mercury.account.security.settings.delete;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;
import app.account.AccountRepository;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.LoginResponse;
import cn.taltenex.mercury.account.model.QuickLoginRequest;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.network.NetworkResponse;
import cn.taltenex.mercury.record.util.SpsUtil;
import kotlin.coroutines.Continuation;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job B9 (delete the account): security screen -> Settings -> Delete account -> Continue; the user confirms the
 * prompt, a code goes to the bound phone, the user types it and confirms once more: the backend stand-in deletes
 * the account and the app logs out.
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
        AccountRepository repo = AccountScreens.logIn(app, NATIONAL);
        TokenRepository tokens = (TokenRepository) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).tokenRepositoryProvider.get();
        String id = SpsUtil.getUserId(app);

        View root = AccountScreens.open(app, "account_security_graph", app.getString(R.string.settings_button_text));
        ScreenViews.tap(root, app.getString(R.string.settings_button_text));
        ScreenViews.tap(root, app.getString(R.string.delete_account));
        ScreenViews.tap(root, app.getString(R.string.delete_account_continue));
        ScreenViews.tap(root, app.getString(android.R.string.ok));
        // The code goes to the bound phone; the user types it.
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && !ScreenViews.fields(root).isEmpty(),
                "the code field shows\n" + ScreenViews.dump(root));
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
        ScreenViews.tap(root, app.getString(R.string.delete_account_confirm_warning));
        ScreenViews.waitFor(() -> tokens.getToken2().isEmpty() && SpsUtil.getUserId(app).isEmpty(), "the app logs out");

        // The account is gone: the same number now logs in as a new account with a new id.
        AccountScreens.call((s, c) -> repo.getAccountApi().sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        Object again = AccountScreens.call((s, c) -> repo.getAccountApi().quickLogin(
                new QuickLoginRequest(NATIONAL, AccountApiServer.issuedCode(NATIONAL), "+86", "test"), (Continuation) c));
        LoginResponse login = (LoginResponse) ((AccountResponse) ((NetworkResponse.Success) again).getBody()).getData();
        assertNotEquals(id, String.valueOf(login.getUserInfo().getAccountId()));
    }
}
