package cn.taltenex.mercury.account.security.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import account.bind.PhoneInputHandler;
import account.bind.PhoneInputStep;
import account.security.ui.PhoneTypeEvent;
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
import cn.taltenex.mercury.account.model.LoginResponse;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * B7 (change the phone number): on the bind-phone screen (PhoneNumberViewModel, built by the app's DI) the user
 * confirms the bound phone with an SMS code (checkOriginBindName), enters a new number and its code (bindNew):
 * the backend stand-in moves the account to the new number and the screen's bind list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePhoneTest {
    private static final String OLD = "13900139003";
    private static final String NEW = "13700137003";

    private AccountRepository repo;

    @After
    public void tearDown() {
        call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void movesTheAccountToTheNewNumber() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(OLD, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo("+86-" + OLD, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(OLD), (Continuation) c));
        String id = SpsUtil.getUserId(app);
        PhoneNumberViewModel vm = (PhoneNumberViewModel) new ViewModelSwitchingProvider(component, null, 24).get();
        waitFor(() -> vm.findPhoneBindInfo() != null && vm.findPhoneBindInfo().getBindName().endsWith(OLD));
        x0.W_2 loading = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);

        // The bound phone first: a code goes to it and the user enters it.
        vm.handleEvent(PhoneTypeEvent.INSTANCE);
        waitFor(() -> vm.stepFlow.getValue() == PhoneInputStep.PHONE_TEMP_CHECKED);
        new PhoneInputHandler(vm, loading, 1).invoke(AccountApiServer.issuedCode(OLD));
        waitFor(() -> vm.stepFlow.getValue() == PhoneInputStep.TEMP_INVALID);
        // Then the new number and the code sent to it.
        new PhoneInputHandler(vm, loading, 0).invoke("+86-" + NEW);
        waitFor(() -> vm.stepFlow.getValue() == PhoneInputStep.ORIGINAL_PHONE_CHECKED);
        String code = AccountApiServer.issuedCode(NEW);
        assertNotNull("a code went to the new number", code);
        new PhoneInputHandler(vm, loading, 2).invoke(code);
        waitFor(() -> vm.stepFlow.getValue() == PhoneInputStep.BIND_SUCCESS);

        assertTrue(vm.findPhoneBindInfo().getBindName().endsWith(NEW));
        // The new number now logs in to the same account.
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NEW, 2, "+86", 3, null), (Continuation) c));
        AccountResponse login = (AccountResponse) call((s, c) ->
                repo.loginQuick(new BindInfo("+86-" + NEW, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NEW), (Continuation) c));
        assertEquals(id, String.valueOf(((LoginResponse) login.getData()).getUserInfo().getAccountId()));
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
