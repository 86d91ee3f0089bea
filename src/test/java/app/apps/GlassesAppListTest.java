package app.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.install.AppInfo2;
import app.glasses.settings.GlassesLink;
import app.install.InstalledStatus;
import app.manager.AppMarketManager;
import app.network2.ProductionEnvironment;
import backend.MercuryListApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * P1: with X2 glasses current, MainActivity's Glasses tab shows X2GlassesFragment, whose embedded AppListFragment
 * loads the glasses app store (MercuryListApi stand-in, client type from the drive lookup) and lists its apps.
 */
public class GlassesAppListTest {
    @Test
    public void theGlassesTabListsTheStoreApps() throws Exception {
        Result result = AppStartTest.runWithTheApp(Apps.class);
        assertTrue("the app list run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"app.apps.GlassesAppListTest"})
    public static class Apps {
        @Test
        public void storeAppsAreListed() throws Exception {
            MercuryListApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            MercuryListApiServer.add("com.x.teleprompter", "Teleprompter");
            MercuryListApiServer.add("com.x.translate", "Translate");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            try (GlassesLink link = new GlassesLink()) {
                // The glasses report what they have installed (ble.request.app_market installed_versions).
                AppMarketManager.INSTANCE.getClass();
                // Its collectors subscribe in the background: the glasses repeat the list until it is taken.
                waitFor(() -> {
                    link.push(GlassesStandIn.request("app_market", "installed_versions",
                            "[{\"pkg\":\"com.x.translate\",\"verName\":\"1.0\",\"verCode\":1}]"));
                    return AppMarketManager.initialized;
                }, 1500);
                devices.addDevice("00:11:22:33:44:77", Device.Type.X2.INSTANCE, Device.BLE_ROLE_UNKNOWN);
                waitFor(() -> page(activity) instanceof X2GlassesFragment
                        && ((X2GlassesFragment) page(activity)).previewFragment != null
                        && ((X2GlassesFragment) page(activity)).previewFragment.availableApps.size() == 1, 1500);
                AppListFragment list = ((X2GlassesFragment) page(activity)).previewFragment;
                // Installed on the glasses: translate; offered to install: teleprompter.
                assertEquals("[com.x.teleprompter]", names(list.availableApps));
                assertEquals("[com.x.translate]", names(AppListViewModelKt.getInstalledApps(list.getViewModel()).getValue()));
                assertTrue(AppMarketManager.getStatus("com.x.translate") instanceof InstalledStatus);
                assertEquals(1, list.binding.availableAppRecyclerView.getAdapter().getItemCount());
                assertEquals(1, list.binding.installedAppRecyclerView.getAdapter().getItemCount());
            } finally {
                MercuryListApiServer.reset();
                devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                controller.destroy();
            }
        }

        private static Fragment page(MainActivity activity) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
        }

        private static String names(java.util.List<AppInfo2> apps) {
            return apps.stream().map(a -> a.packageName).collect(Collectors.toList()).toString();
        }

        private static void waitFor(BooleanSupplier condition, int turns) throws InterruptedException {
            for (int i = 0; i < turns && !condition.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
