package cn.taltenex.mercury.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import account.login.coroutines.LoginBindLambda;
import account.login.coroutines.LoginStep;
import account.login.coroutines.VerifyCodeLoginType;
import android.app.Application;
import android.widget.TextView;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.glasses.DispatchLambda;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job B1 (log in with a phone number and an SMS code): the login screen's LoginViewModel, built by the
 * app's DI, gets the phone number through the screen's submit handler (LoginBindLambda, verify-code type),
 * which has the backend stand-in send a code, and the code through the code field's handler
 * (DispatchLambda case 14); the session is saved and a new user goes on to complete the profile (B4).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the app's DataStore singletons in statics
// would otherwise still point at an earlier test's files.
@Config(application = Application.class, instrumentedPackages = {"backend.LoopbackServer"})
public class PhoneCodeLoginTest {
    private static final String NATIONAL = "13800138000";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);

    private Application app;
    private LoginViewModel vm;
    private TokenRepository tokens;
    private x0.W_2 state;

    @Before
    public void setUp() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        vm = (LoginViewModel) new ViewModelSwitchingProvider(component, null, 14).get();
        state = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
        // The user enters the number and asks for a code.
        new LoginBindLambda(vm, state, 0).invoke(VerifyCodeLoginType.INSTANCE, PHONE, null);
        waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && !(Boolean) vm.loading.getValue());
    }

    @Test
    public void theSmsCodeLogsInANewUserWhoThenCompletesTheProfile() {
        new DispatchLambda(vm, state, 14).invoke(AccountApiServer.issuedCode(NATIONAL));
        waitFor(() -> !(Boolean) vm.loading.getValue());

        assertSame(LoginStep.INSTANCE.getCompleteUser(), vm.stepState.getValue());
        assertTrue(tokens.getToken2(), tokens.getToken2().startsWith("at_"));
        // The notes service gets the new account's id.
        String userId = SpsUtil.getUserId(app);
        assertTrue(userId, Long.parseLong(userId) > 0);
        assertEquals(PHONE, ((kotlinx.coroutines.flow.StateFlow) tokens.bindInfoFlow.source).getValue());
    }

    @Test
    public void aWrongCodeShowsATipAndLogsNobodyIn() {
        String code = AccountApiServer.issuedCode(NATIONAL);
        ShadowToast.reset();
        new DispatchLambda(vm, state, 14).invoke("000000".equals(code) ? "000001" : "000000");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView tip = ShadowToast.getLatestToast().getView().findViewById(2131363682);
        assertNotNull(tip);
        assertEquals(app.getString(cn.taltenex.mercury.R.string.account_toast_verify_code_incorrect), tip.getText().toString());
        assertEquals("", tokens.getToken2());
        // The code the SMS carried still works.
        assertEquals(code, AccountApiServer.issuedCode(NATIONAL));
    }

    /** Runs the main looper until the screen's coroutines (which wait on the backend) get there. */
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
}
