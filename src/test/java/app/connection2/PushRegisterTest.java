package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.account.VerifyCodeManager;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.AccountApiServer;
import backend.PushDeviceApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A9: once the push SDK is up and the user is logged in (SMS code login through the app's AccountRepository), the home
 * screen (MainActivity, PushInitializer) binds the account to push and uploads this phone's push device record, with a
 * launcher service token, to the push backend stand-in.
 */
public class PushRegisterTest {
    @Test
    public void phoneIsRegisteredForPush() throws Exception {
        Result result = AppStartTest.runWithTheApp(Register.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the register run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    // Instrumenting the stand-ins' package gives this run a sandbox of its own, apart from the app state that other
    // tests leave in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = "backend")
    public static class Register {
        @Test
        public void registered() throws Exception {
            // The base URLs as this sandbox's app reads them (the account and the push Retrofit share the host).
            String accountUrl = ProductionEnvironment.INSTANCE.accountBaseUrl;
            AccountApiServer.start(accountUrl);
            PushDeviceApiServer.start(accountUrl.substring(0, accountUrl.length() - "account/".length()));
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            idle();

            BindInfo account = new BindInfo("push@example.com", BindInfo.TYPE_EMAIL);
            String name = account.nameForVerify(app);
            VerifyCodeManager codes = (VerifyCodeManager)
                    ((AppComponentImpl) ServiceHolder.appComponent()).verifyCodeManagerProvider.get();
            call(c -> codes.sendVerifyCode2(new SendVerifyCodeRequest(name, 2, account.getAreaCode(), account.getType(), null), false, c));
            call(c -> activity.accountManager.loginQuick(account, AccountApiServer.issuedCode(name), c));

            JsonObject device = null;
            String accountId = null;
            for (int i = 0; i < 600 && device == null; i++) {
                // PushInitializer polls for the logged-in user every 300 ms.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
                Thread.sleep(50);
                UserInfo user = (UserInfo) activity.accountManager.userState.getValue();
                accountId = user == null ? null : String.valueOf(user.getAccountId());
                device = accountId == null ? null : PushDeviceApiServer.device(accountId);
            }
            controller.destroy();
            assertNotNull("device record uploaded for account " + accountId, device);
            assertEquals(accountId, PushServiceFactory.getCloudPushService().getAccount());
            assertEquals(accountId, device.get("uid").getAsString());
            assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), device.get("thirdDeviceCode").getAsString());
            System.out.println("uploaded: " + device);
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object call(java.util.function.Function<Continuation, Object> block) throws Exception {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2) (scope, c) -> block.apply((Continuation) c));
        }
    }
}
