package cn.taltenex.mercury.account.security.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import account.verify.CodeSentState;
import account.verify.ErrorState;
import account.verify.PasswordInputHandler;
import account.verify.PasswordLoadEffect;
import account.verify.PasswordSubmitHandler;
import account.verify.RetrieveScene;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;
import app.account.AccountRepository;
import app.account.TokenRepository;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * B3 (reset a forgotten password): on the retrieve-password screen the user enters the phone number (an SMS code
 * goes out, scene Retrieve), the code (checked at the backend stand-in) and a new password; PasswordViewModel,
 * built by the app's DI, sets it there (findPassword), and a password login with it then succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrievePasswordTest {
    private static final String NATIONAL = "13900139001";
    private static final String ENTERED = "+86-" + NATIONAL;
    private static final String NEW_PASSWORD = "Lenses#2025";

    private AccountRepository repo;
    private TokenRepository tokens;
    private PasswordViewModel vm;
    private x0.W_2 reset;

    @Before
    public void setUp() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        // An account made by code login, without a password, then logged out.
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo(ENTERED, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        call((s, c) -> repo.logout((Continuation) c));
        vm = (PasswordViewModel) new ViewModelSwitchingProvider(component, null, 23).get();
        // What the "account_retrieve_password" route gives its screen.
        vm.scene = RetrieveScene.instance;
        reset = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
    }

    @After
    public void tearDown() {
        call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void setsTheNewPasswordWithTheSmsCode() {
        new PasswordSubmitHandler(vm, reset, 1).invoke(ENTERED);
        waitFor(() -> vm.stepFlow.getValue() == CodeSentState.INSTANCE);
        String code = AccountApiServer.issuedCode(NATIONAL);
        assertNotNull("an SMS code went out", code);

        new PasswordSubmitHandler(vm, reset, 0).invoke(code);
        waitFor(() -> vm.stepFlow.getValue() == ErrorState.INSTANCE);
        new PasswordInputHandler(vm, 1).invoke(NEW_PASSWORD);
        // The backend uses the code up when it sets the password.
        waitFor(() -> AccountApiServer.issuedCode(NATIONAL) == null && !vm.isSubmittingFlow.getValue());

        AccountResponse login = (AccountResponse) call((s, c) ->
                repo.loginWithPassword(new BindInfo(ENTERED, BindInfo.TYPE_PHONE), NEW_PASSWORD, (Continuation) c));
        assertNull(login.getErrorCode());
        assertTrue(tokens.getToken2().startsWith("at_"));
    }

    @Test
    public void aWrongCodeIsReportedAndTheStepStays() {
        new PasswordSubmitHandler(vm, reset, 1).invoke(ENTERED);
        waitFor(() -> vm.stepFlow.getValue() == CodeSentState.INSTANCE);
        String code = AccountApiServer.issuedCode(NATIONAL);
        String wrong = "000000".equals(code) ? "000001" : "000000";

        // The code field's effect, which marks the entered code wrong on each error the view model reports.
        x0.W_2 marked = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new PasswordLoadEffect(vm, marked, null));
        ShadowLooper.idleMainLooper();

        new PasswordSubmitHandler(vm, reset, 0).invoke(wrong);
        waitFor(() -> Boolean.TRUE.equals(marked.getValue()));
        assertSame(CodeSentState.INSTANCE, vm.stepFlow.getValue());
        assertNull(vm.pendingInput);
        assertEquals(code, AccountApiServer.issuedCode(NATIONAL));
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
