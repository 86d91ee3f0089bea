package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.VerifyGlassesHandler;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.network.NetworkResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C3: with a signed-in account, the user opens the app on the Glasses tab of the connected glasses (GlassesHome) and
 * confirms on the glasses (ble.request.account "user_confirmed"); the app's DeviceBindingViewModel binds the glasses'
 * serial to the account at the account backend stand-in and then hands the glasses the account's sign-in ("auth",
 * encrypted). The static steps below serve LegacyAccountGlassesTest.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.account.BindGlassesTest"})
public class BindGlassesTest {
    private static final String NATIONAL = "13700137000";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void confirmingOnTheGlassesBindsThemAndSendsThemTheSignIn() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        // Signed in earlier (the sign-in itself is B1's job).
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        Object bound;
        String auth;
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            home.link.push(GlassesStandIn.request("account", "user_confirmed", null));
            GlassesLink.waitFor(() -> {
                synchronized (home.link.glasses) {
                    return home.link.glasses.settings.containsKey("account.auth");
                }
            });
            bound = call((s, c) -> api.getBoundDevices((Continuation) c));
            synchronized (home.link.glasses) {
                auth = home.link.glasses.settings.get("account.auth");
            }
            assertEquals(home.link.glasses.sn, sn(bound));
        } finally {
            call((s, c) -> new LogoutJob(repo, null).run((Continuation) c));
            AccountApiServer.reset();
        }
        assertNotNull(auth);
        assertFalse("the sign-in reaches the glasses encrypted", auth.contains("at_"));
    }

    /** The serial of the one device the account has bound. */
    private static String sn(Object bound) {
        List<?> devices = (List<?>) ((AccountResponse) ((NetworkResponse.Success) bound).getBody()).getData();
        assertEquals(1, devices.size());
        return new Gson().toJsonTree(devices.get(0)).getAsJsonObject().get("sn").getAsString();
    }

    /** Pairs the glasses in both device managers, connects them and lets the app take their hello messages. */
    static void connect(GlassesStandIn glasses, DeviceManager deviceManager, DeviceManager appWide) throws InterruptedException {
        if (appWide != deviceManager) {
            appWide.addDevice(glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> appWide.getCurrentDevice().getValue() != null);
        }
        deviceManager.addDevice(glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> deviceManager.getCurrentDevice().getValue() != null);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        for (String hello : glasses.hello()) {
            toPhone(glasses, hello);
        }
        waitFor(() -> glasses.sn.equals(deviceManager.getCurrentDevice().getValue().getSn()));
    }

    static void unpair(GlassesStandIn glasses, DeviceManager deviceManager, DeviceManager appWide) throws InterruptedException {
        deviceManager.deleteCurrentDevice(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
        appWide.deleteDevice(glasses.address);
        waitFor(() -> appWide.getDevices().getValue().isEmpty());
    }

    static void toPhone(GlassesStandIn glasses, String message) {
        String uri = JsonParser.parseString(message).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(message, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
