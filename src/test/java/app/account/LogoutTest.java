package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.dispatch.DispatchLambda;
import app.network2.ProductionEnvironment;
import app.state.AppDataStore;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.CheckTokenRequest;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.account.security.AccountSecurityViewModel;
import cn.taltenex.mercury.network.NetworkResponse;
import cn.taltenex.mercury.record.util.SpsUtil;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job B10 (log out): the log-out button of the security settings (app.dispatch.DispatchLambda case 26 on
 * AccountSecurityViewModel, built by the app's DI) runs LogoutJob: the backend stand-in ends the session and
 * the push account is unbound; the local session is cleared even when the backend call fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutTest {
    private static final String NATIONAL = "13700137000";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);

    private Application app;
    private AccountSecurityViewModel vm;
    private TokenRepository tokens;
    private AccountApi api;
    private CloudPushService push;
    private AppDataStore store;

    @Before
    public void setUp() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        store = (AppDataStore) component.stateStore.get();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(PHONE, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        push = PushServiceFactory.getCloudPushService();
        push.register(app, null);
        String userId = SpsUtil.getUserId(app);
        assertTrue(userId, Long.parseLong(userId) > 0);
        push.bindAccount(userId, null);
        assertEquals(userId, push.getAccount());
        vm = (AccountSecurityViewModel) new ViewModelSwitchingProvider(component, null, 0).get();
    }

    @Test
    public void logOutEndsTheSessionAtTheBackendAndOnThePhone() throws Exception {
        String token = tokens.getToken2();
        assertTrue(token, token.startsWith("at_"));

        logOut();

        assertEquals("TokenExpire", errorCode(call((s, c) -> api.checkToken(new CheckTokenRequest(token), (Continuation) c))));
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

    /** The log-out button, then waits for LogoutJob (on the repository's IO scope) to clear both tokens. */
    private void logOut() throws InterruptedException {
        x0.W_2 dialogShown = x0.d_2.N(Boolean.TRUE, x0.Q_2.f);
        new DispatchLambda(vm, dialogShown, 26).invoke();
        assertEquals(Boolean.FALSE, dialogShown.getValue());
        long end = System.currentTimeMillis() + 30_000;
        while (!tokens.getToken2().isEmpty() || !"".equals(call((s, c) -> store.refreshToken((Continuation) c)))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private static String errorCode(Object response) {
        return ((AccountResponse) ((NetworkResponse.Success) response).getBody()).getErrorCode();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
