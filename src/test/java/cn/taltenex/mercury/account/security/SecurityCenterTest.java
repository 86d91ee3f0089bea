package cn.taltenex.mercury.account.security;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import app.account.AccountRepository;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B6 (the account security center): for a user who has a password, the security screen the Me tab opens
 * (AccountActivity, dest account_security_graph) shows what the backend stand-in holds (getBindInfoList): the
 * bound phone, the password entry as "change" (a password is set) and the settings entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class SecurityCenterTest {
    private static final String NATIONAL = "13900139002";
    private static final String PASSWORD = "Frames#2024";

    private AccountRepository repo;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        AccountScreens.call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void showsTheBoundPhoneAndThatAPasswordIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        repo = AccountScreens.logIn(app, NATIONAL);
        // The user set a password (B3's backend calls), then logged in with it.
        AccountScreens.call((s, c) -> repo.getAccountApi().sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 4, "+86", 3, null), (Continuation) c));
        AccountScreens.call((s, c) -> repo.findPassword(NATIONAL, AccountApiServer.issuedCode(NATIONAL), PASSWORD, "+86", (Continuation) c));
        AccountScreens.call((s, c) -> repo.loginWithPassword(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE), PASSWORD, (Continuation) c));

        View root = AccountScreens.open(app, "account_security_graph", app.getString(R.string.menu_settings));
        // The bound phone, its middle digits hidden.
        String phone = NATIONAL.substring(0, 3) + "****" + NATIONAL.substring(7);
        ScreenViews.waitFor(() -> AccountScreens.shows(root, phone) && ScreenViews.text(root, app.getString(R.string.password_label_modify)) != null,
                "the bound phone and the password state show\n" + ScreenViews.dump(root));
        assertNotNull(ScreenViews.text(root, app.getString(R.string.menu_settings)));
        ScreenViews.assertReadsOnItsPanel(root);
    }
}
