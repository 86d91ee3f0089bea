package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import app.auth.AccountApi;
import app.network2.CallAdapterFactory;
import app.network2.HttpClientFactory;
import app.network2.ProductionEnvironment;
import app.network2.XmlOrJsonConverterFactory;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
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
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Retrofit;

/**
 * Log in with a phone number and an SMS code, its code half: VerifyCodeManager, as
 * app.di.SwitchingProvider builds it on the account Retrofit, asks the backend stand-in
 * (AccountApiServer at ProductionEnvironment.accountBaseUrl) for a code the way the login screen
 * does, and the backend accepts that code and no other. (AccountRepository, which logs in with
 * the code, is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyCodeTest {
    // An e-mail bind name: a phone number needs libphonenumber's metadata assets, which the test
    // resources do not carry yet (nameForVerify then gives "").
    private static final BindInfo ACCOUNT = new BindInfo("user@example.com", BindInfo.TYPE_EMAIL);
    private static final int LOGIN_SCENE = 2;

    private VerifyCodeManager codes;
    private String name;
    private SendVerifyCodeRequest request;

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
        codes = new VerifyCodeManager(retrofit.create(AccountApi.class));
        name = ACCOUNT.nameForVerify(app);
        // As account/login/coroutines/SendVerifyCodeCoroutine.kt builds it.
        request = new SendVerifyCodeRequest(name, LOGIN_SCENE, ACCOUNT.getAreaCode(), ACCOUNT.getType(), null);
    }

    @Test
    public void sendsACodeAndTheBackendAcceptsOnlyThatCode() {
        // SendCodeError is the name VerifyCodeManager gives a code that went out.
        assertSame(SendCodeError.INSTANCE, call((scope, c) -> codes.sendVerifyCode2(request, false, (Continuation) c)));
        String code = AccountApiServer.issuedCode(name);
        assertNotNull(code);
        String wrong = "000000".equals(code) ? "000001" : "000000";
        assertEquals("VerifyCodeWrong", call((scope, c) -> codes.checkVerifyCode2(ACCOUNT, wrong, LOGIN_SCENE, (Continuation) c)));
        assertNull(call((scope, c) -> codes.checkVerifyCode2(ACCOUNT, code, LOGIN_SCENE, (Continuation) c)));
    }

    @Test
    public void sendsNoSecondCodeWhileTheCountdownRuns() {
        call((scope, c) -> codes.sendVerifyCode2(request, false, (Continuation) c));
        String first = AccountApiServer.issuedCode(name);
        // The 60 s countdown starts on the main thread.
        ShadowLooper.idleMainLooper();
        assertSame(SendCodeFailure.INSTANCE, call((scope, c) -> codes.sendVerifyCode2(request, true, (Continuation) c)));
        assertEquals(first, AccountApiServer.issuedCode(name));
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
