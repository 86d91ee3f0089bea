package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.connectivity3.SetFlagAction;
import app.connectivity3.SettingsStore;
import app.misc.PhoneNumberFormatter;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.ServerCloseConfirmRequest;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * I8: with the AI tab shown (SettingsStore.showBottomNavAi) and glasses current, a tap on it in MainActivity makes
 * DeviceStateObserver / NavigateByDeviceTypeSuspend open chatLogFragment for X2 glasses, deviceCtrlFragment for others.
 */
public class AiTabPageTest {
    @Test
    public void aiTabPageFollowsTheDeviceType() throws Exception {
        Result result = AppStartTest.runWithTheApp(Tab.class);
        assertTrue("the AI tab run failed", result.wasSuccessful() && result.getRunCount() == 2);
    }

    /** PagTestRunner: the device control page shows libpag views. A sandbox of its own (app statics). */
    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"app.connection2.AiTabPageTest"})
    public static class Tab {
        @Test
        public void x2OpensTheChatLog() throws Exception {
            assertEquals(R.id.chatLogFragment, pageFor(Device.Type.X2.INSTANCE));
        }

        @Test
        public void otherGlassesOpenDeviceControl() throws Exception {
            assertEquals(R.id.deviceCtrlFragment, pageFor(Device.Type.X3.INSTANCE));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static int pageFor(Device.Type type) throws Exception {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PhoneNumberFormatter.INSTANCE.setFlag(
                    (androidx.datastore.core.DataStore) SettingsStore.dataStore, new SetFlagAction(true, null), (Continuation) c));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            // The glasses become current while the Me tab shows (the glasses tab would switch to their dashboard).
            cn.taltenex.mercury.ScreenViews.tap(activity.findViewById(R.id.navigation_profile));
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            if (type == Device.Type.X2.INSTANCE) {
                // The app shows the AI tab (for a finger to tap) only while glasses other than X2 are paired too
                // (DeviceRepository clears the flag for a list of X2 glasses only): X3 glasses are paired first.
                devices.addDevice("00:11:22:33:44:77", Device.Type.X3.INSTANCE, Device.BLE_ROLE_UNKNOWN);
                waitFor(() -> devices.getDevices().getValue().size() == 1);
            }
            devices.addDevice("00:11:22:33:44:55", type, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> devices.getCurrentDevice().getValue() != null
                    && "00:11:22:33:44:55".equals(devices.getCurrentDevice().getValue().getAddress()));
            cn.taltenex.mercury.main.ai.AiHubTest.pressAiTab(activity);
            waitFor(() -> activity.navController.getCurrentDestination().getId() != R.id.aiFragment);
            int page = activity.navController.getCurrentDestination().getId();
            controller.destroy();
            // The paired glasses are app-wide: cleared for the next test; the glasses confirm the phone's close.
            CoroutineScope glasses = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                if ("ble.response.server.close".equals(((BleResponse) response).getUri())) {
                    BleRequestPipeline.INSTANCE.push(ServerCloseConfirmRequest.INSTANCE);
                }
                return Unit.INSTANCE;
            }), glasses);
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            waitFor(() -> devices.getDevices().getValue().isEmpty()
                    && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());
            CoroutineScopeKt.cancel(glasses, null);
            return page;
        }

        private static void waitFor(BooleanSupplier condition) throws InterruptedException {
            for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
