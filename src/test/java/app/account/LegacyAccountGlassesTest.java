package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AccountInfoRequest;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * B12: connected glasses that still belong to another account say so ("different_user" on ble.request.account);
 * the binding state machine of DeviceBindingViewModel (built by MyApplication's DI) raises the dialog event, and
 * DialogLauncher opens DialogActivity on "legacy_account_glasses".
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: EventBus and the connection state are statics that outlive each test's application.
@Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"app.account.LegacyAccountEvent"})
public class LegacyAccountGlassesTest {
    private static final String ADDRESS = "00:11:22:33:44:77";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        idle();
    }

    @Test
    public void glassesOfAnotherAccountRaiseTheLegacyAccountDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blankj's Utils (whose ActivityUtils opens the dialog) keeps the first application of the sandbox.
        Utils.init(app);
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) app).generatedComponent();
        DeviceBindingViewModel binder = (DeviceBindingViewModel) component.deviceBinder.get();
        component.dialogLauncher.get();
        DeviceManager devices = (DeviceManager) component.deviceManagerProvider.get();
        devices.addDevice(ADDRESS, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        await(() -> devices.getCurrentDevice().getValue() != null);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        settle();
        // The glasses' first message once connected (their status), then their account check.
        GlassesStandIn glasses = new GlassesStandIn();
        glasses.address = ADDRESS;
        String status = glasses.generalStatus();
        String uri = JsonParser.parseString(status).getAsJsonObject().get("uri").getAsString();
        BleRequest hello = (BleRequest) new Gson().fromJson(status, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        hello.setDevice(ADDRESS);
        BleRequestPipeline.INSTANCE.push(hello);
        settle();

        AccountInfoRequest request = new AccountInfoRequest(new Payload("different_user", null, 2, null));
        request.setDevice(ADDRESS);
        System.out.println("DBG before " + binder.currentDeviceState.getValue());
        BleRequestPipeline.INSTANCE.push(request);
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                System.out.println("DBG started " + next);
                if (DialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        System.out.println("DBG after " + binder.currentDeviceState.getValue());

        assertEquals(DialogActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("legacy_account_glasses", opened[0].getStringExtra("type"));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull("timed out", condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** The binding machine's flows run on a background dispatcher: lets them subscribe to what comes next. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(30);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
