package cn.taltenex.mercury.account.security.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.security.ui.PhoneTypeEvent;
import account.verify.CodeSentState;
import account.verify.ErrorState;
import account.verify.PasswordInputHandler;
import account.verify.PasswordSubmitHandler;
import account.verify.SetupScene;
import android.app.Application;
import app.account.AccountRepository;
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
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * B8 (set the password): a user who logged in by code opens the password row of the security center (scene Setup);
 * PasswordViewModel, built by the app's DI, sends a code to the bound phone, checks the code the user enters and
 * sets the new password at the backend stand-in (modifyPassword): the password state turns "set" and a password
 * login with it succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetPasswordTest {
    private static final String NATIONAL = "13900139004";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);
    private static final String PASSWORD = "Hinges#2025";

    private AccountRepository repo;

    @After
    public void tearDown() {
        call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void setsThePasswordWithACodeFromTheBoundPhone() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(RuntimeEnvironment.getApplication()).get();
        repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(PHONE, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        PasswordViewModel vm = (PasswordViewModel) new ViewModelSwitchingProvider(component, null, 23).get();
        // What the "account_security_set_password/false" route gives its screen.
        vm.scene = SetupScene.instance;
        waitFor(() -> vm.findPhoneBindInfo() != null && vm.findPhoneBindInfo().getBindName().endsWith(NATIONAL));
        assertEquals(0, passwordState(vm));
        x0.W_2 reset = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);

        vm.handleEvent(PhoneTypeEvent.INSTANCE);
        waitFor(() -> vm.stepFlow.getValue() == CodeSentState.INSTANCE);
        String code = AccountApiServer.issuedCode(NATIONAL);
        assertNotNull("a code went to the bound phone", code);
        new PasswordSubmitHandler(vm, reset, 0).invoke(code);
        waitFor(() -> vm.stepFlow.getValue() == ErrorState.INSTANCE);
        new PasswordInputHandler(vm, 1).invoke(PASSWORD);
        // The backend uses the code up when it sets the password; then the app stores the state.
        waitFor(() -> AccountApiServer.issuedCode(NATIONAL) == null && !vm.isSubmittingFlow.getValue() && passwordState(vm) == 1);

        call((s, c) -> repo.logout((Continuation) c));
        AccountResponse login = (AccountResponse) call((s, c) -> repo.loginWithPassword(PHONE, PASSWORD, (Continuation) c));
        assertNull(login.getErrorCode());
    }

    private static int passwordState(PasswordViewModel vm) {
        return ((Number) call((s, c) -> FlowKt.first(vm.loadingFlow, (Continuation) c))).intValue();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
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
