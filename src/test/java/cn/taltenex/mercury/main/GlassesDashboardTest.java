package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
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
import cn.taltenex.mercury.account.login.PhoneCodeLoginTest;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.NoGlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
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
 * D1: on MainActivity's Glasses tab, Mars glasses becoming current make MainViewModel.viewState move the tab to
 * MarsGlassesFragment (its dashboard with the function menu); once the glasses are unpaired it shows NoGlassesFragment.
 * The X3 and X3 Pro homes show their switched-off controls, while the glasses are away, dimmer and still seen.
 */
public class GlassesDashboardTest {
    @Test
    public void glassesTabFollowsTheDeviceType() throws Exception {
        Result result = AppStartTest.runWithTheApp(Tab.class);
        assertTrue("the glasses tab run failed", result.wasSuccessful() && result.getRunCount() == 2);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.GlassesDashboardTest"})
    // the Mars run first: it pairs through ConnectivityComponent's device manager, which holds the app of the sandbox's
    // first run (GlassesHome pairs through both)
    @org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
    public static class Tab {
        @Test
        public void marsDashboardThenNoGlasses() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            devices.addDevice("00:11:22:33:44:66", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof MarsGlassesFragment);
            MarsGlassesFragment mars = (MarsGlassesFragment) page(activity);
            assertEquals(R.id.homeFragment, ((Integer) activity.tabSelectionFlow.getValue()).intValue());
            // The dashboard's function menu: music, camera, assistant, news, gestures, lab.
            assertEquals(6, mars.binding.listView.getAdapter().getItemCount());

            // Unpairing (the glasses confirm the phone's close) leaves no current device: the no-glasses page.
            CoroutineScope glasses = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                if ("ble.response.server.close".equals(((BleResponse) response).getUri())) {
                    BleRequestPipeline.INSTANCE.push(ServerCloseConfirmRequest.INSTANCE);
                }
                return Unit.INSTANCE;
            }), glasses);
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            waitFor(() -> page(activity) instanceof NoGlassesFragment
                    && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());
            CoroutineScopeKt.cancel(glasses, null);
            assertTrue(page(activity) instanceof NoGlassesFragment);
            assertTrue(devices.getDevices().getValue().isEmpty());
            controller.destroy();
        }

        /**
         * The X3 and X3 Pro homes while their paired glasses are away: the controls that need them connected are switched
         * off (the first commit's alpha 0.3); each of their words is still seen on the page, dimmer than when connected.
         */
        @Test
        public void x3HomesShowTheirSwitchedOffControlsDimmer() throws Exception {
            for (Device.Type type : java.util.List.of(Device.Type.X3.INSTANCE, Device.Type.X3Pro.INSTANCE)) {
                try (GlassesHome home = new GlassesHome(type)) {
                    cn.taltenex.mercury.ScreenViews.idle();
                    java.util.Map<TextView, Double> on = new java.util.LinkedHashMap<>();
                    for (View v : cn.taltenex.mercury.ScreenViews.all(((GlassesFragment) home.page()).binding.interceptLayout)) {
                        if (v instanceof TextView && !(v instanceof android.widget.Button) && v.isShown() && ((TextView) v).length() > 0) {
                            on.put((TextView) v, PhoneCodeLoginTest.contrastSeen((TextView) v));
                        }
                    }
                    assertTrue("the controls' words show", on.size() > 5);
                    ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
                    waitFor(() -> !((GlassesFragment) home.page()).binding.titleView.isEnabled());
                    for (TextView word : on.keySet()) {
                        if (word.isShown()) {
                            PhoneCodeLoginTest.assertOffShowsDimmer("'" + word.getText() + "' of the " + type.getValue() + " home", PhoneCodeLoginTest.contrastSeen(word), on.get(word));
                        }
                    }
                }
            }
        }

        private static Fragment page(MainActivity activity) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
