package cn.taltenex.mercury.account.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.account.AccountRepository;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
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
 * B6 (open the account security center): for a logged-in user who has a password, AccountSecurityViewModel (built
 * by the app's DI, as the security graph of AccountActivity gets it) loads the account's bindings from the backend
 * stand-in (getBindInfoList): the bound phone, and the password state "set".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityCenterTest {
    private static final String NATIONAL = "13900139002";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);
    private static final String PASSWORD = "Frames#2024";

    private AccountRepository repo;

    @After
    public void tearDown() {
        call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void showsTheBoundPhoneAndThatAPasswordIsSet() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        // A user who logged in by code and set a password, then logged in with it.
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(PHONE, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 4, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.findPassword(NATIONAL, AccountApiServer.issuedCode(NATIONAL), PASSWORD, "+86", (Continuation) c));
        call((s, c) -> repo.loginWithPassword(PHONE, PASSWORD, (Continuation) c));

        AccountSecurityViewModel vm = (AccountSecurityViewModel) new ViewModelSwitchingProvider(component, null, 0).get();
        waitFor(() -> vm.findPhoneBindInfo() != null && vm.findPhoneBindInfo().getBindName().endsWith(NATIONAL));

        BindInfo phone = vm.findPhoneBindInfo();
        assertEquals(BindInfo.TYPE_PHONE, phone.getType());
        assertEquals(1, vm.bindInfoList.getValue().size());
        assertEquals(1, ((Number) call((s, c) -> FlowKt.first(vm.accountFlow, (Continuation) c))).intValue());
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
