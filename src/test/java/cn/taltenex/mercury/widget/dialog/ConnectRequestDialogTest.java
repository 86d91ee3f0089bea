package cn.taltenex.mercury.widget.dialog;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import com.blankj.utilcode.util.Utils;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C10: paired glasses other than the current ones ask to connect (ble.request.multi_device "connect"); the app opens
 * DialogActivity (bt_connect_request) with their address. Rejecting closes their link (server.close, "normal") and the
 * current glasses stay current; accepting closes the current glasses' link and makes the asking glasses current.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class ConnectRequestDialogTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private final GlassesStandIn current = new GlassesStandIn();
    private final GlassesStandIn other = new GlassesStandIn();
    private final List<BleResponse> sent = new CopyOnWriteArrayList<>();

    {
        // Addresses of their own: glasses other tests pair may still sit in what earlier tests' apps keep.
        current.address = "00:11:22:33:44:C1";
        other.address = "00:11:22:33:44:C2";
    }

    @Test
    public void connectRequestOfOtherGlassesIsShownAndRejected() throws Exception {
        // The dialog's other control (its close icon) rejects: the other glasses' link is closed and the current glasses stay current.
        assertEquals(current.address, answer(root -> {
            View button = text(root, RuntimeEnvironment.getApplication().getString(R.string.confirm_dialog_confirm));
            return clickable(root, button);
        }));
    }

    @Test
    public void acceptingTheRequestMakesTheOtherGlassesCurrent() throws Exception {
        // The dialog's labelled button accepts: the link moves from the current glasses to the other ones.
        assertEquals(other.address, answer(root -> text(root, RuntimeEnvironment.getApplication().getString(R.string.confirm_dialog_confirm))));
    }

    /** Pairs both glasses (current last), lets the other ask to connect, taps the dialog's control; gives the glasses then current. */
    private String answer(java.util.function.Function<View, View> control) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The dialog is started through utilcode's ActivityUtils, on the application it holds (this test's, as in the app's process).
        Utils.init(app);
        DeviceManager deviceManager = (DeviceManager) ((AppComponentImpl) app.generatedComponent()).deviceManagerProvider.get();
        // What the phone sends goes to the glasses it is addressed to; their answers come back with their address.
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            BleResponse out = (BleResponse) response;
            sent.add(out);
            GlassesStandIn glasses = other.address.equals(out.getDevice()) ? other : current;
            for (String reply : glasses.onMessage(new Gson().toJson(out))) {
                toPhone(glasses, reply);
            }
            return Unit.INSTANCE;
        }), link);
        deviceManager.addDevice(other.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> deviceManager.getCurrentDevice().getValue() != null);
        deviceManager.addDevice(current.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> deviceManager.getCurrentDevice().getValue() != null
                && current.address.equals(deviceManager.getCurrentDevice().getValue().getAddress()));
        // Switching to the current glasses closed the other glasses' link; only what follows the request counts.
        waitFor(() -> sent.stream().anyMatch(r -> closes(r, other.address)));
        sent.clear();

        toPhone(other, GlassesStandIn.request("multi_device", "connect", null));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertNotNull("the connect request opens a dialog", dialog);
        assertEquals("bt_connect_request", dialog.getStringExtra("type"));
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull("the dialog shows the glasses' address", text(root, other.address));
        ScreenViews.tap(control.apply(root));
        // Whichever glasses are current after the answer, the other ones' link is closed.
        waitFor(() -> activity.isFinishing() && sent.stream().anyMatch(r -> closes(r, leaving(deviceManager))));
        Device now = deviceManager.getCurrentDevice().getValue();
        String paired = ConnectivityStore.INSTANCE.getPairedAddress().getValue();
        // The paired glasses and the paired address are app-wide: both are cleared for the tests after this one.
        deviceManager.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        waitFor(() -> deviceManager.getDevices().getValue().isEmpty() && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());
        CoroutineScopeKt.cancel(link, null);

        assertTrue(activity.isFinishing());
        String leaving = now.getAddress().equals(current.address) ? other.address : current.address;
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> closes(r, leaving)));
        assertEquals(now.getAddress(), paired);
        return now.getAddress();
    }

    private static void toPhone(GlassesStandIn glasses, String message) {
        String uri = JsonParser.parseString(message).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(message, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
    }

    private static boolean closes(BleResponse r, String address) {
        return "ble.response.server.close".equals(r.getUri()) && address.equals(r.getDevice()) && new Gson().toJson(r).contains("normal");
    }

    private static TextView text(View v, String text) {
        TextView found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? (TextView) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = text(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    private String leaving(DeviceManager deviceManager) {
        Device now = deviceManager.getCurrentDevice().getValue();
        return now != null && now.getAddress().equals(current.address) ? other.address : current.address;
    }

    /** The clickable view of the dialog other than the given one. */
    private static View clickable(View v, View not) {
        View found = v.isClickable() && v != not ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = clickable(((ViewGroup) v).getChildAt(i), not);
        }
        return found;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Generous: in a long run the app's background dispatchers are shared with what earlier tests left running.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
