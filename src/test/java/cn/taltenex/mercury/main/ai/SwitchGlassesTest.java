package cn.taltenex.mercury.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.pair.PairActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import cn.taltenex.mercury.PagTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C7: with two glasses paired, the user taps the AI tab's device card, which opens the paired-glasses list
 * (DeviceListActivity); it marks the current glasses, and tapping the other glasses makes them current: the phone
 * closes the old glasses' link and stores the new paired address.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.ai.SwitchGlassesTest"})
public class SwitchGlassesTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void tappingOtherGlassesMakesThemCurrent() throws Exception {
        // The AI tab shown before the glasses are paired: the app's reader of the flag (SettingsStore.showBottomNavAi,
        // started at app start on the main looper) then reads the stored flag after this write, instead of racing the
        // write the pairing makes; one it misses is never read again, as later writes of the same value change nothing.
        AiHubTest.showAiTab();
        // The device manager the list uses: the one the app's DI gives its static connectivity access.
        DeviceManager deviceManager = ConnectivityComponent.INSTANCE.getDeviceManager();
        GlassesStandIn first = new GlassesStandIn();
        GlassesStandIn second = new GlassesStandIn();
        List<BleResponse> sent = new CopyOnWriteArrayList<>();
        CoroutineScope link = pair(deviceManager, first, second, sent, false);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        cn.taltenex.mercury.ScreenViews.tap(AiHubTest.tapAiTab(main.get()).requireView().findViewById(R.id.cl_device_info));
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), opened.getComponent().getClassName());
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class, opened).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String text = String.valueOf(list.getAdapter().getItem(i));
            assertEquals(text, text.startsWith(first.address), text.endsWith("✓"));
            row = text.startsWith(second.address) ? i : row;
        }
        shadowOf(list).performItemClick(row);
        waitFor(() -> current(deviceManager, second.address) && sent.stream().anyMatch(r -> closes(r, first.address)));
        boolean switched = current(deviceManager, second.address);
        String paired = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
        unpair(deviceManager, link);
        main.destroy();

        assertTrue(activity.isFinishing());
        assertTrue(switched);
        assertEquals(second.address, paired);
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> closes(r, first.address)));
    }

    /**
     * Mars home: the device card's title opens the "My glasses" sheet, which shows its title and each pair's
     * name and serial number; the other glasses' row, tapped, makes them current (the phone closes the old glasses'
     * link) and closes the sheet; the sheet's "Add glasses" opens pairing.
     */
    @Test
    public void theMarsHomeSheetPicksTheOtherGlasses() throws Exception {
        // the device manager the home's view model is given (the app's DI)
        DeviceManager deviceManager = (DeviceManager) ((app.di.AppComponentImpl) ((cn.taltenex.mercury.MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).deviceManagerProvider.get();
        GlassesStandIn first = new GlassesStandIn();
        GlassesStandIn second = new GlassesStandIn();
        List<BleResponse> sent = new CopyOnWriteArrayList<>();
        CoroutineScope link = pair(deviceManager, first, second, sent, true);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            View window = main.get().getWindow().getDecorView();
            String title = main.get().getString(R.string.device_list_title);
            // the device card's title opens the sheet: its title, each pair's name and serial number (its last four)
            ScreenViews.tap(window, first.name);
            ScreenViews.waitFor(() -> ScreenViews.text(window, title) != null, "the sheet shows");
            // it stands on its ground over the home, and its words read on it
            ScreenViews.idle();
            View sheet = ScreenViews.text(window, title);
            while (!(sheet.getBackground() instanceof android.graphics.drawable.ColorDrawable)) sheet = (View) sheet.getParent();
            int[] at = new int[2], page = new int[2];
            sheet.getLocationInWindow(at);
            View content = window.findViewById(android.R.id.content);
            content.getLocationInWindow(page);
            assertTrue("the sheet's ground spans the page from its top: " + sheet + "\n" + ScreenViews.dump(window), android.graphics.Color.alpha(
                    ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor()) == 255 && at[0] == 0 && at[1] <= page[1] && sheet.getWidth() == content.getWidth());
            ScreenViews.assertReadsOnItsPanel(sheet);
            for (GlassesStandIn glasses : List.of(first, second)) {
                TextView sn = ScreenViews.text(window, glasses.sn.substring(glasses.sn.length() - 4));
                assertTrue(glasses.sn + "\n" + ScreenViews.dump(window), sn != null && ScreenViews.text((View) sn.getParent(), "Lumisight Beta") != null);
            }
            // the other glasses' row, by finger, makes them current and closes the sheet
            ScreenViews.tap(ScreenViews.text(window, second.sn.substring(second.sn.length() - 4)));
            waitFor(() -> current(deviceManager, second.address) && sent.stream().anyMatch(r -> closes(r, first.address)));
            assertTrue(current(deviceManager, second.address));
            assertEquals(second.address, ConnectivityStore.INSTANCE.getPairedAddress().getValue());
            ScreenViews.waitFor(() -> ScreenViews.text(window, title) == null, "the sheet closes");
            // opened again, its Add glasses opens pairing
            ScreenViews.tap(window, first.name);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // what was started before the tap
            }
            ScreenViews.tap(window, main.get().getString(R.string.device_add));
            Intent pairing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("Add glasses opens nothing", pairing != null);
            assertEquals(PairActivity.class.getName(), pairing.getComponent().getClassName());
        } finally {
            unpair(deviceManager, link);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            main.destroy();
        }
    }

    /** The other glasses (not the current ones) close their link themselves: they leave the list, the current ones stay. */
    @Test
    public void otherGlassesClosingTheirLinkLeaveTheCurrentOnesPaired() throws Exception {
        DeviceManager deviceManager = ConnectivityComponent.INSTANCE.getDeviceManager();
        GlassesStandIn first = new GlassesStandIn();
        GlassesStandIn second = new GlassesStandIn();
        CoroutineScope link = pair(deviceManager, first, second, new CopyOnWriteArrayList<>(), false);
        try {
            BleRequest close = (BleRequest) new Gson().fromJson("{\"uri\":\"ble.request.client.close\",\"reason\":\"normal\"}",
                    JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get("ble.request.client.close")));
            close.setDevice(second.address);
            BleRequestPipeline.INSTANCE.push(close);
            waitFor(() -> deviceManager.getDevices().getValue().size() == 1);
            assertTrue(current(deviceManager, first.address));
            assertEquals(first.address, deviceManager.getDevices().getValue().get(0).getAddress());
        } finally {
            unpair(deviceManager, link);
        }
    }

    /**
     * Pairs both glasses, the second and then the first, which is current (the second's address and serial number are
     * their own); what the phone sends goes to the glasses it is addressed to, and their answers come back with their
     * address. Gives the link's scope.
     */
    private static CoroutineScope pair(DeviceManager deviceManager, GlassesStandIn first, GlassesStandIn second, List<BleResponse> sent,
            boolean greet) throws InterruptedException {
        second.address = "00:11:22:33:44:66";
        second.sn = "SN00000002";
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            BleResponse out = (BleResponse) response;
            sent.add(out);
            GlassesStandIn glasses = second.address.equals(out.getDevice()) ? second : first;
            for (String reply : glasses.onMessage(new Gson().toJson(out))) {
                String uri = JsonParser.parseString(reply).getAsJsonObject().get("uri").getAsString();
                BleRequest request = (BleRequest) new Gson().fromJson(reply, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
                request.setDevice(glasses.address);
                BleRequestPipeline.INSTANCE.push(request);
            }
            return Unit.INSTANCE;
        }), link);
        deviceManager.addDevice(second.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> current(deviceManager, second.address));
        if (greet) greet(deviceManager, second);
        deviceManager.addDevice(first.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> current(deviceManager, first.address) && deviceManager.getDevices().getValue().size() == 2);
        if (greet) greet(deviceManager, first);
        sent.clear();

        return link;
    }

    /** The current glasses tell the phone their settings (name, serial number), as they do once connected. */
    private static void greet(DeviceManager deviceManager, GlassesStandIn glasses) throws InterruptedException {
        String settings = glasses.generalSettings();
        BleRequest request = (BleRequest) new Gson().fromJson(settings, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get("ble.request.general.settings")));
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
        waitFor(() -> glasses.sn.equals(deviceManager.getCurrentDevice().getValue().getSn()));
    }

    /** Unpairs the glasses: the paired glasses and the paired address are app-wide, cleared for the tests after this one. */
    private static void unpair(DeviceManager deviceManager, CoroutineScope link) throws InterruptedException {
        deviceManager.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        waitFor(() -> deviceManager.getDevices().getValue().isEmpty() && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());
        CoroutineScopeKt.cancel(link, null);
    }

    private static boolean current(DeviceManager deviceManager, String address) {
        Device device = deviceManager.getCurrentDevice().getValue();
        return device != null && address.equals(device.getAddress());
    }

    private static boolean closes(BleResponse r, String address) {
        return "ble.response.server.close".equals(r.getUri()) && address.equals(r.getDevice());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
