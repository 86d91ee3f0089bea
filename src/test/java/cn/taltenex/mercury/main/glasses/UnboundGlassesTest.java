package cn.taltenex.mercury.main.glasses;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.account.AccountRepository;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.di.ViewModelSwitchingProvider;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.ServerCloseConfirmRequest;
import cn.taltenex.mercury.connectivity.ServerCloseResponse;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import com.blankj.utilcode.util.Utils;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * B13: paired glasses whose serial is not among the account's bound devices on the backend stand-in
 * (getBoundDevices): when the user connects them on the glasses page (GlassesViewModel.connectClientDebounced,
 * built by MyApplication's DI), the app asks to remove them (DialogActivity, "remove_unbound_device") instead of connecting;
 * the dialog's labelled button removes them from the phone's list, its close icon only closes it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the connection statics (ConnectivityComponent, ConnectivityStore) outlive each test's application.
@Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"app.dialog3"})
public class UnboundGlassesTest {
    private static final String NATIONAL = "13900139005";
    private static final String ADDRESS = "00:11:22:33:44:66";
    private static final String SERIAL = "SN-ELSEWHERE";

    private AccountRepository repo;
    private DeviceManager devices;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        call((s, c) -> repo.logout((Continuation) c));
        // The paired glasses go, the glasses confirming the close as they would.
        CoroutineScope link = confirmCloses();
        devices.deleteDevice(ADDRESS);
        waitFor(() -> devices.getDevices().getValue().isEmpty()
                && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());
        CoroutineScopeKt.cancel(link, null);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
    }

    @Test
    public void glassesBoundElsewhereAreOfferedForRemoval() throws Exception {
        DialogActivity dialog = offerRemoval();
        View root = dialog.getWindow().getDecorView();
        assertNotNull("the dialog names the glasses", text(root, ADDRESS));
        app.account.LegacyAccountGlassesTest.picturesStandAboveWords(root);

        CoroutineScope link = confirmCloses();
        ScreenViews.tap(text(root, dialog.getString(R.string.confirm_dialog_confirm)));

        waitFor(() -> devices.getDevices().getValue().isEmpty());
        CoroutineScopeKt.cancel(link, null);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theCloseIconKeepsTheGlasses() throws Exception {
        DialogActivity dialog = offerRemoval();
        View root = dialog.getWindow().getDecorView();

        ScreenViews.tap(clickable(root, text(root, dialog.getString(R.string.confirm_dialog_confirm))));

        waitFor(dialog::isFinishing);
        ShadowLooper.idleMainLooper();
        assertEquals(1, devices.getDevices().getValue().size());
    }

    /** Signs in, pairs glasses the account has not bound, connects them on the glasses page; gives the dialog it opens. */
    private DialogActivity offerRemoval() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // blankj's Utils (whose ActivityUtils opens the dialog) keeps the first application of the sandbox.
        Utils.init(app);
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) app).generatedComponent();
        repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        devices = (DeviceManager) component.deviceManagerProvider.get();
        long now = System.currentTimeMillis();
        devices.addDevice(ADDRESS, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> devices.getCurrentDevice().getValue() != null);
        // The glasses report their serial once connected, and the app stores it with the device.
        call((s, c) -> devices.updateDevice(new Device(ADDRESS, SERIAL, "V3", Device.Type.Mars.INSTANCE, "", true, now, now, -1), (Continuation) c));
        waitFor(() -> SERIAL.equals(devices.getCurrentDevice().getValue().getSn()));

        GlassesViewModel vm = (GlassesViewModel) new ViewModelSwitchingProvider(component, null, 11).get();
        vm.contentChange();
        waitFor(() -> repo.getUserInfo().getValue() != null);
        vm.connectClientDebounced();

        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertNotNull("a dialog opened", dialog);
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("remove_unbound_device", dialog.getStringExtra("type"));
        assertEquals(ADDRESS, dialog.getStringExtra("device"));
        return Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
    }

    /** Answers the phone's link close as the glasses do, until the scope is cancelled. */
    private static CoroutineScope confirmCloses() {
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof ServerCloseResponse) {
                BleRequestPipeline.INSTANCE.push(ServerCloseConfirmRequest.INSTANCE);
            }
            return Unit.INSTANCE;
        }), link);
        return link;
    }

    private static TextView text(View v, String text) {
        TextView found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? (TextView) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = text(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    /** The clickable view of the dialog other than the given one. */
    private static View clickable(View v, View not) {
        View found = v.isClickable() && v != not ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = clickable(((ViewGroup) v).getChildAt(i), not);
        }
        return found;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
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
