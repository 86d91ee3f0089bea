package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.state.AppDataStore;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.CheckTokenRequest;
import cn.taltenex.mercury.network.NetworkResponse;
import cn.taltenex.mercury.record.util.SpsUtil;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import kotlin.coroutines.Continuation;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Log out: on the security settings page (security screen -> Settings) the user taps "Log out" and
 * confirms (DispatchLambda case 26 runs LogoutJob): the backend stand-in ends the session and the push account is
 * unbound; the local session is cleared even when the backend call fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class LogoutTest {
    private static final String NATIONAL = "13700137000";

    private Application app;
    private TokenRepository tokens;
    private AccountApi api;
    private CloudPushService push;
    private AppDataStore store;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) app).generatedComponent();
        tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        store = (AppDataStore) component.stateStore.get();
        api = AccountScreens.logIn(app, NATIONAL).getAccountApi();
        push = PushServiceFactory.getCloudPushService();
        push.register(app, null);
        String userId = SpsUtil.getUserId(app);
        assertTrue(userId, Long.parseLong(userId) > 0);
        push.bindAccount(userId, null);
        assertEquals(userId, push.getAccount());
    }

    @Test
    public void logOutEndsTheSessionAtTheBackendAndOnThePhone() throws Exception {
        String token = tokens.getToken2();
        assertTrue(token, token.startsWith("at_"));

        logOut();

        assertEquals("TokenExpire", errorCode(AccountScreens.call((s, c) -> api.checkToken(new CheckTokenRequest(token), (Continuation) c))));
        assertNull(push.getAccount());
        assertEquals("", SpsUtil.getUserId(app));
    }

    @Test
    public void theLocalSessionIsClearedWhenTheBackendCallFails() throws Exception {
        // The backend no longer knows the session, so its logout answers with an error.
        AccountApiServer.reset();
        String userId = push.getAccount();

        logOut();

        assertEquals("", SpsUtil.getUserId(app));
        // The push account stays bound: it is unbound only after the backend confirms.
        assertEquals(userId, push.getAccount());
    }

    /** Security screen -> Settings -> Log out -> Confirm, then waits for LogoutJob to clear both tokens. */
    private void logOut() {
        View root = AccountScreens.open(app, "account_security_graph", app.getString(R.string.menu_settings));
        ScreenViews.tap(root, app.getString(R.string.menu_settings));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, app.getString(R.string.account_logout));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, app.getString(R.string.confirm));
        ScreenViews.waitFor(() -> tokens.getToken2().isEmpty() && "".equals(AccountScreens.call((s, c) -> store.refreshToken((Continuation) c))),
                "the session is cleared");
    }

    private static String errorCode(Object response) {
        return ((AccountResponse) ((NetworkResponse.Success) response).getBody()).getErrorCode();
    }
}
