package cn.taltenex.mercury.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.account.AccountRepository;
import app.account.tasks.UserInfoUpdateLambda;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.network2.ProductionEnvironment;
import app.stats.AppComponentSupplier;
import backend.AccountApiServer;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.network.NetworkResponse;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job B5 (edit the profile name): on the profile's nickname editor, the save handler (UserInfoUpdateLambda
 * for the name, on AccountViewModel built by the app's DI) sends the new name to the backend stand-in, and the
 * user info the profile shows is updated from its answer; a name the backend does not take is not kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileNameTest {
    private static final String NATIONAL = "13600136000";
    private static final BindInfo PHONE = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);

    private AccountViewModel vm;
    private AccountApi api;

    @Before
    public void setUp() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) new AppComponentSupplier(app).get();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(PHONE, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        vm = (AccountViewModel) new ViewModelSwitchingProvider(component, null, 1).get();
        waitFor(() -> shown() != null);
    }

    @Test
    public void theNewNameIsSavedAtTheBackendAndShown() {
        save("Ada");

        waitFor(() -> "Ada".equals(shown().getNickName()));
        UserInfo atBackend = (UserInfo) ((AccountResponse) ((NetworkResponse.Success)
                call((s, c) -> api.getUserInfo((Continuation) c))).getBody()).getData();
        assertEquals("Ada", atBackend.getNickName());
        assertEquals(shown().getAccountId(), atBackend.getAccountId());
    }

    @Test
    public void aNameTheBackendRefusesIsNotKept() {
        // The backend has forgotten the session.
        AccountApiServer.reset();
        String before = shown().getNickName();

        save("Bob");

        assertNotEquals("Bob", shown().getNickName());
        assertEquals(before, shown().getNickName());
    }

    /**
     * The nickname editor's save, with the user the profile shows, as AccountScreenBody builds it; then waits
     * for the save it launches in the screen's scope.
     */
    private void save(String name) {
        Ref.ObjectRef user = new Ref.ObjectRef();
        user.element = shown();
        Job screen = JobKt.Job(null);
        new UserInfoUpdateLambda(user, new De.c_2(Dispatchers.getIO().plus(screen)), vm, 1).invoke(name);
        waitFor(() -> !screen.getChildren().iterator().hasNext());
    }

    private UserInfo shown() {
        return (UserInfo) vm.userFlow.getValue();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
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
