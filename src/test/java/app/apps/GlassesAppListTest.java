package app.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.glasses.settings.GlassesLink;
import app.install.AvailableStatus;
import app.manager.AppMarketManager;
import app.network2.ProductionEnvironment;
import backend.AppResourceApiServer;
import backend.MercuryListApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.app.view.AppDetailActivity;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * P1: with X2 glasses connected, MainActivity's Glasses tab shows X2GlassesFragment, whose embedded AppListFragment
 * loads the glasses app store (MercuryListApi stand-in, client type from the drive lookup) and lists its apps: those the
 * glasses report installed under installed, the others under available with their install button. A row is marked
 * (highlightDivider) when its app is new to the user or installed with a newer store version.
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
            AppResourceApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            // The store (with its versions): one app the user never looked at, one with a newer version than the
            // glasses have, one they have at its current version.
            MercuryListApiServer.add("com.x.staratlas", "Star Atlas");
            MercuryListApiServer.add("com.x.tideclock", "Tide Clock");
            MercuryListApiServer.add("com.x.metronome", "Metronome");
            AppResourceApiServer.put("com.x.staratlas", "Star Atlas", 1, "1.0");
            AppResourceApiServer.put("com.x.tideclock", "Tide Clock", 2, "2.0");
            AppResourceApiServer.put("com.x.metronome", "Metronome", 1, "1.0");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                openAppList(main.get(), link, "[{\"pkg\":\"com.x.tideclock\",\"verName\":\"1.0\",\"verCode\":1},"
                        + "{\"pkg\":\"com.x.metronome\",\"verName\":\"1.0\",\"verCode\":1}]");
                GlassesLink.waitFor(() -> marked(main.get(), "Star Atlas") && marked(main.get(), "Tide Clock"));
                RecyclerView available = list(main.get()).binding.availableAppRecyclerView;
                RecyclerView installed = list(main.get()).binding.installedAppRecyclerView;
                AppViewHolder offered = row(available, "Star Atlas");
                assertNotNull("the store app is not offered", offered);
                assertEquals(RuntimeEnvironment.getApplication().getString(AvailableStatus.AVAILABLE.labelResId),
                        offered.actionButton.getText().toString());
                assertNotNull("the installed app is not listed as installed", row(installed, "Metronome"));
                assertNull(row(available, "Metronome"));
                assertNull(row(installed, "Star Atlas"));
                // The new app and the installed one with a newer store version are marked; the current one is not.
                assertTrue("the new app is not marked", marked(main.get(), "Star Atlas"));
                assertTrue("the app with an update is not marked", marked(main.get(), "Tide Clock"));
                assertFalse("the current app is marked", marked(main.get(), "Metronome"));

                // The glasses install Star Atlas: no app is new now, and Tide Clock's update still is.
                link.glasses.installedApps = "[{\"pkg\":\"com.x.tideclock\",\"verName\":\"1.0\",\"verCode\":1},"
                        + "{\"pkg\":\"com.x.metronome\",\"verName\":\"1.0\",\"verCode\":1},"
                        + "{\"pkg\":\"com.x.staratlas\",\"verName\":\"1.0\",\"verCode\":1}]";
                link.push(link.glasses.installedApps());
                GlassesLink.waitFor(() -> row(installed, "Star Atlas") != null && AppMarketManager.knownPkgs.contains("com.x.staratlas"));
                // The app takes it as seen (the list's marks follow a moment later).
                Thread.sleep(200);
                ScreenViews.idle();
                assertFalse("the installed app is still marked new", marked(main.get(), "Star Atlas"));
                assertTrue("the app with an update is not marked", marked(main.get(), "Tide Clock"));
                assertFalse("the current app is marked", marked(main.get(), "Metronome"));
            } finally {
                MercuryListApiServer.reset();
                AppResourceApiServer.reset();
                close(main);
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }

    /**
     * As a user gets there: the glasses (X2, connected through the stand-in) report what they have installed
     * (ble.request.app_market installed_versions, as they answer the app's request for them) and become current; the
     * Glasses tab then shows their app list.
     */
    public static void openAppList(MainActivity activity, GlassesLink link, String installed) throws Exception {
        AppMarketManager.INSTANCE.getClass();
        link.glasses.installedApps = installed;
        // Its collectors subscribe in the background: the glasses repeat the list until it is taken.
        GlassesLink.waitFor(() -> {
            link.push(link.glasses.installedApps());
            return AppMarketManager.initialized;
        });
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        link.glasses.deviceType = Device.Type.X2.INSTANCE.getValue(); // as they report themselves
        devices.addDevice(link.glasses.address, Device.Type.X2.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        // Connected, the app pulls their settings (their first firmware version empties its list of their apps), then
        // asks for their installed apps: the glasses answer with their list, which the app takes again; the tab then
        // offers none of their apps for install.
        java.util.List<String> pkgs = com.google.gson.JsonParser.parseString(installed).getAsJsonArray().asList().stream()
                .map(app -> app.getAsJsonObject().get("pkg").getAsString()).collect(java.util.stream.Collectors.toList());
        GlassesLink.waitFor(() -> link.sent("ble.response.app_market", "installed_apps") && pkgs.stream().allMatch(AppMarketManager::isListed)
                && list(activity) != null && list(activity).availableApps.stream().noneMatch(app -> pkgs.contains(app.packageName)));
    }

    /** The app list the Glasses tab shows now, or null. */
    public static AppListFragment list(MainActivity activity) {
        Fragment page = page(activity);
        AppListFragment list = page instanceof X2GlassesFragment ? ((X2GlassesFragment) page).previewFragment : null;
        return list != null && list.binding != null ? list : null;
    }

    /** Taps the app's row on the list (once shown) and returns the detail screen it opens. */
    public static ActivityController<AppDetailActivity> openDetail(MainActivity activity, String name) throws Exception {
        GlassesLink.waitFor(() -> row(activity, name) != null);
        assertNotNull(name + " is not listed", row(activity, name));
        assertTrue(GlassesLink.tap(row(activity, name).itemView));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row opened nothing", started);
        assertEquals(AppDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AppDetailActivity.class, started).setup();
    }

    /** The app's row on the installed or the available list, or null. */
    public static AppViewHolder row(MainActivity activity, String name) {
        AppListFragment list = list(activity);
        if (list == null) return null;
        AppViewHolder installed = row(list.binding.installedAppRecyclerView, name);
        return installed != null ? installed : row(list.binding.availableAppRecyclerView, name);
    }

    /** Whether the app's row shows the mark of a new app or of a newer store version. */
    private static boolean marked(MainActivity activity, String name) {
        AppViewHolder row = row(activity, name);
        return row != null && row.highlightDivider.getVisibility() == View.VISIBLE;
    }

    private static AppViewHolder row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            AppViewHolder holder = (AppViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
            if (rows.getVisibility() == View.VISIBLE && name.contentEquals(holder.title.getText())) return holder;
        }
        return null;
    }

    /** Unpairs the glasses and closes the app's first screen. */
    public static void close(ActivityController<MainActivity> main) throws InterruptedException {
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
        main.destroy();
    }

    private static Fragment page(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
