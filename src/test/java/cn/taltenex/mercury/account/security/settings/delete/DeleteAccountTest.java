package cn.taltenex.mercury.account.security.settings.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import account.delete.DeleteAccountActions;
import account.delete.DeleteVerifyState;
import account.delete.MainState;
import account.security.ui.PhoneTypeEvent;
import android.app.Application;
import app.account.AccountRepository;
import app.account.TokenRepository;
import app.auth.AccountApi;
import app.compose.DispatchLambda;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.QuickLoginRequest;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.network.NetworkResponse;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job B9 (delete the account): on the delete screen (DeleteAccountViewModel, built by the app's DI) the user
 * has a code sent to the bound phone, enters it (app.compose.DispatchLambda case 14) and confirms
 * (DeleteAccountActions kind 6): the backend stand-in deletes the account and the phone's session is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteAccountTest {
    private static final String NATIONAL = "13500135000";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);

    @Test
    public void theCodeFromTheBoundPhoneDeletesTheAccountAndEndsTheSession() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        TokenRepository tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(PHONE, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        String id = SpsUtil.getUserId(app);
        // The security center loads the account's bindings.
        repo.refreshBindInfo();
        DeleteAccountViewModel vm = (DeleteAccountViewModel) new ViewModelSwitchingProvider(component, null, 6).get();
        waitFor(() -> vm.findPhoneBindInfo() != null);

        vm.handleEvent(PhoneTypeEvent.INSTANCE);
        waitFor(() -> vm.stepFlow.getValue() == DeleteVerifyState.INSTANCE);
        String code = AccountApiServer.issuedCode(NATIONAL);
        assertNotNull(code);
        x0.W_2 error = x0.d_2.N(Boolean.TRUE, x0.Q_2.f);
        new DispatchLambda(vm, error, 14).invoke(code);
        waitFor(() -> vm.stepFlow.getValue() instanceof MainState && !vm.isDeletingFlow.getValue());
        new DeleteAccountActions(vm, 6).invoke();
        waitFor(() -> tokens.getToken2().isEmpty() && SpsUtil.getUserId(app).isEmpty());

        assertSame(Boolean.TRUE, vm.stepEventFlow.getReplayCache().get(0));
        // The account is gone: the same number now logs in as a new account with a new id.
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        Object again = call((s, c) -> api.quickLogin(new QuickLoginRequest(NATIONAL, AccountApiServer.issuedCode(NATIONAL), "+86", "test"), (Continuation) c));
        cn.taltenex.mercury.account.model.LoginResponse login = (cn.taltenex.mercury.account.model.LoginResponse)
                ((AccountResponse) ((NetworkResponse.Success) again).getBody()).getData();
        assertNotEquals(id, String.valueOf(login.getUserInfo().getAccountId()));
    }

    /** Runs the main looper (the view model's scope) until the delete screen gets there. */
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
