package cn.taltenex.mercury.main.glasses.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.NetConfigRequest;
import cn.taltenex.mercury.connectivity.NetConfigResponse;
import cn.taltenex.mercury.connectivity.ScanWifiResponse;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import com.blankj.utilcode.util.Utils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;
import wifi.ui.WifiConnectionManager;

/**
 * F2 (network configuration asked by the glasses): connected glasses send ble.request.net_config start; the app
 * opens GlobalWifiActivity, which has the glasses scan for networks (wifi.scan); when the glasses send stop the
 * screen closes and tells the glasses the configuration ended (net_config stop).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GlassesNetConfigTest {
    private final CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(link, null);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
    }

    @Test
    public void theGlassesOpenAndCloseTheNetworkScreen() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        Gson gson = new Gson();
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof NetConfigResponse || response instanceof ScanWifiResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        // blankj's Utils (which opens screens and tells whether the app is in front) keeps the first application of the sandbox.
        Utils.init(RuntimeEnvironment.getApplication());
        // The app's start brings up the network-configuration watcher (BluetoothMediator reads it in).
        assertNotNull(WifiConnectionManager.lazyInstance);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);

        BleRequestPipeline.INSTANCE.push(new NetConfigRequest(new Payload("start", null, 2, null)));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GlobalWifiActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<GlobalWifiActivity> controller = Robolectric.buildActivity(GlobalWifiActivity.class, opened).setup();
        GlobalWifiActivity screen = controller.get();
        await(() -> {
            synchronized (glasses) {
                return glasses.received.stream().anyMatch(m -> m.contains("ble.response.wifi.scan"));
            }
        });

        BleRequestPipeline.INSTANCE.push(new NetConfigRequest(new Payload("stop", null, 2, null)));
        await(screen::isFinishing);
        controller.pause().stop();
        await(() -> {
            synchronized (glasses) {
                return glasses.settings.containsKey("net_config.stop");
            }
        });
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
