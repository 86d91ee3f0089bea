package cn.taltenex.mercury.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import account.login.coroutines.InitialStep;
import account.login.coroutines.LoginBindLambda;
import account.login.coroutines.PasswordLoginType;
import android.app.Application;
import android.widget.TextView;
import app.account.AccountRepository;
import app.account.TokenRepository;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Job B2 (log in with a phone number and a password): a returning user, who set a password and logged out,
 * enters number and password on the login screen; its submit handler (LoginBindLambda, password type) has
 * LoginViewModel, built by the app's DI, log in at the backend stand-in: the session is saved, or a wrong
 * password shows the error tip and saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordLoginTest {
    private static final String NATIONAL = "13900139000";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);
    private static final String PASSWORD = "Glasses#2024";

    private Application app;
    private LoginViewModel vm;
    private TokenRepository tokens;

    @Before
    public void setUp() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        // An earlier session: code login, profile skipped, a password set, then logged out.
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(PHONE, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        call((s, c) -> repo.skipUserInfo((Continuation) c));
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 4, "+86", 3, null), (Continuation) c));
        assertEquals(Boolean.TRUE, call((s, c) -> repo.findPassword(NATIONAL, AccountApiServer.issuedCode(NATIONAL), PASSWORD, "+86", (Continuation) c)));
        call((s, c) -> repo.logout((Continuation) c));
        vm = (LoginViewModel) new ViewModelSwitchingProvider(component, null, 14).get();
    }

    @Test
    public void theRightPasswordSavesTheSession() {
        login(PASSWORD);

        assertTrue(tokens.getToken2(), tokens.getToken2().startsWith("at_"));
        assertTrue(Long.parseLong(SpsUtil.getUserId(app)) > 0);
        // A user whose profile is done is not sent to complete it.
        assertSame(InitialStep.INSTANCE, vm.stepState.getValue());
    }

    @Test
    public void aWrongPasswordShowsTheErrorTipAndSavesNothing() {
        ShadowToast.reset();
        login(PASSWORD + "x");

        TextView tip = ShadowToast.getLatestToast().getView().findViewById(2131363682);
        assertEquals(app.getString(R.string.login_wrong_password), tip.getText().toString());
        assertEquals("", tokens.getToken2());
        assertEquals("", SpsUtil.getUserId(app));
    }

    /** The submit button in password mode, then the main looper until the login is over. */
    private void login(String password) {
        x0.W_2 state = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
        new LoginBindLambda(vm, state, 0).invoke(PasswordLoginType.INSTANCE, PHONE, password);
        waitFor(() -> !(Boolean) vm.loading.getValue());
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
