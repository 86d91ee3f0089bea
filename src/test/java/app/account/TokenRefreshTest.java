package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.auth.AccountApi;
import app.network2.CallAdapterFactory;
import app.network2.HttpClientFactory;
import app.network2.ProductionEnvironment;
import app.network2.XmlOrJsonConverterFactory;
import app.state.AppDataStore;
import app.update.ContextFunction;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.LoginResponse;
import cn.taltenex.mercury.account.model.QuickLoginRequest;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.network.NetworkResponse;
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
import retrofit2.Retrofit;

/**
 * Keep the session valid: TokenRepository, built as app.di.SwitchingProvider builds it on
 * the account Retrofit and the app's state store, trades the stored refresh token at the backend
 * stand-in for a new token pair, which the backend then accepts; a refresh token the backend no
 * longer knows ends the session. (The login itself goes through AccountApi here: AccountRepository
 * is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshTest {
    private static final BindInfo ACCOUNT = new BindInfo("user@example.com", BindInfo.TYPE_EMAIL);
    private static final int LOGIN_SCENE = 2;

    private AccountApi api;
    private AppDataStore store;
    private TokenRepository tokens;

    @Before
    public void setUp() throws Exception {
        ProductionEnvironment env = ProductionEnvironment.INSTANCE;
        AccountApiServer.start(env.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Retrofit retrofit = new Retrofit.Builder()
                .client(HttpClientFactory.createHttpClient())
                .addCallAdapterFactory(new CallAdapterFactory(0))
                .addConverterFactory(new XmlOrJsonConverterFactory())
                .baseUrl(env.accountBaseUrl)
                .build();
        api = retrofit.create(AccountApi.class);
        store = new AppDataStore(w2.e_2.a(new ContextFunction(app, 3)));
        tokens = new TokenRepository(api, store);
        LoginResponse login = logIn(app);
        call((scope, c) -> tokens.saveToken(login.getToken(), (Continuation) c));
        call((scope, c) -> tokens.saveRefreshToken(login.getRefreshToken(), (Continuation) c));
    }

    @Test
    public void refreshesTheTokenAndTheBackendAcceptsTheNewOne() {
        String old = tokens.getToken2();
        String fresh = (String) call((scope, c) -> tokens.refreshToken2((Continuation) c));
        assertNotNull(fresh);
        assertNotEquals(old, fresh);
        assertEquals(fresh, tokens.getToken2());
        assertEquals(Boolean.TRUE, call((scope, c) -> tokens.isTokenValid((Continuation) c)));
    }

    @Test
    public void aRefreshTokenTheBackendNoLongerKnowsEndsTheSession() {
        String used = (String) call((scope, c) -> store.refreshToken((Continuation) c));
        call((scope, c) -> tokens.refreshToken2((Continuation) c));
        // The backend gave out a new pair and forgot the old refresh token.
        call((scope, c) -> tokens.saveRefreshToken(used, (Continuation) c));
        assertNull(call((scope, c) -> tokens.refreshToken2((Continuation) c)));
        assertEquals("", tokens.getToken2());
        assertEquals("", call((scope, c) -> store.refreshToken((Continuation) c)));
    }

    /** A code login at the backend, as the login screen's quick login sends it. */
    private LoginResponse logIn(Application app) {
        String name = ACCOUNT.nameForVerify(app);
        VerifyCodeManager codes = new VerifyCodeManager(api);
        SendVerifyCodeRequest request = new SendVerifyCodeRequest(name, LOGIN_SCENE, ACCOUNT.getAreaCode(), ACCOUNT.getType(), null);
        call((scope, c) -> codes.sendVerifyCode2(request, false, (Continuation) c));
        String code = AccountApiServer.issuedCode(name);
        NetworkResponse response = (NetworkResponse) call((scope, c) ->
                api.quickLogin(new QuickLoginRequest(name, code, ACCOUNT.getAreaCode(), "test-device"), (Continuation) c));
        return (LoginResponse) ((AccountResponse) ((NetworkResponse.Success) response).getBody()).getData();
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
