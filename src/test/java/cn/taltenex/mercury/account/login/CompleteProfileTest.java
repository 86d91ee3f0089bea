package cn.taltenex.mercury.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import account.login.coroutines.LoginBindLambda;
import account.login.coroutines.LoginRetryAction;
import account.login.coroutines.LoginStep;
import account.login.coroutines.VerifyCodeLoginType;
import android.app.Application;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.dispatch.LambdaDispatcher;
import app.glasses.DispatchLambda;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.UserInfo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * B4: a new user logged in by SMS code is asked to complete the profile (LoginStep.CompleteUser); the profile step's
 * submit (LambdaDispatcher case 28) has AccountRepository.updateUserInfo save it at the backend stand-in and in the
 * app, its skip (LoginRetryAction) has skipUserInfo tell the backend so; either way the login ends (then home).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart): the app keeps its DataStore singletons in statics.
@Config(application = Application.class, instrumentedPackages = {"backend.AccountApiServer"})
public class CompleteProfileTest {
    private static final String NATIONAL = "13900139000";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);

    private final CoroutineScope screen = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final List<Object> loginEnded = new CopyOnWriteArrayList<>();
    private TokenRepository tokens;
    private LoginViewModel vm;

    @Before
    public void setUp() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(RuntimeEnvironment.getApplication()).get();
        tokens = (TokenRepository) component.tokenRepositoryProvider.get();
        // The login screen: the number is entered, a code asked for, and the SMS code typed in.
        vm = (LoginViewModel) new ViewModelSwitchingProvider(component, null, 14).get();
        x0.W_2 state = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
        new LoginBindLambda(vm, state, 0).invoke(VerifyCodeLoginType.INSTANCE, PHONE, null);
        waitFor(() -> AccountApiServer.issuedCode(NATIONAL) != null && !(Boolean) vm.loading.getValue());
        new DispatchLambda(vm, state, 14).invoke(AccountApiServer.issuedCode(NATIONAL));
        waitFor(() -> !(Boolean) vm.loading.getValue());
        assertSame(LoginStep.INSTANCE.getCompleteUser(), vm.stepState.getValue());
        FlowKt.launchIn(FlowKt.onEach(vm.errorEventsFlow, (event, c) -> {
            loginEnded.add(event);
            return Unit.INSTANCE;
        }), screen);
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(screen, null);
    }

    @Test
    public void theSubmittedProfileIsSavedAndTheLoginEnds() throws Exception {
        Long accountId = ((UserInfo) first(tokens.getUserInfoFlow())).getAccountId();
        UserInfo profile = new UserInfo(accountId, "Lin", null, UserInfo.GENDER_MALE, "1990-05-01", "CN", null, 70, 175);
        new LambdaDispatcher(vm, 28).invoke(profile);
        waitFor(() -> !loginEnded.isEmpty());

        assertEquals(Boolean.TRUE, loginEnded.get(0));
        // The app keeps the profile as the backend now holds it.
        UserInfo saved = (UserInfo) first(tokens.getUserInfoFlow());
        assertEquals("Lin", saved.getNickName());
        assertEquals("1990-05-01", saved.getBirthday());
        assertEquals(Integer.valueOf(175), saved.getHeight());
        assertEquals(Boolean.FALSE, first(tokens.getNeedToCompleteFlow()));
        assertEquals(Boolean.FALSE, AccountApiServer.needsProfile(NATIONAL));
    }

    @Test
    public void skippingEndsTheLoginAndTheBackendAsksNoMore() throws Exception {
        assertEquals(Boolean.TRUE, AccountApiServer.needsProfile(NATIONAL));
        new LoginRetryAction(vm, 1).invoke();
        waitFor(() -> !loginEnded.isEmpty());

        assertEquals(Boolean.TRUE, loginEnded.get(0));
        assertEquals(Boolean.FALSE, first(tokens.getNeedToCompleteFlow()));
        // The backend keeps the skip: the account's next login goes straight on.
        assertEquals(Boolean.FALSE, AccountApiServer.needsProfile(NATIONAL));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object first(Flow flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, (Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the screen's coroutines (which wait on the backend) get there. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }
}
