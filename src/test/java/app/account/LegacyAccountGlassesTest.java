package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.di.AppComponentImpl;
import app.dialog3.DialogLauncher;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * B12 (glasses still bound to an old account): with the glasses connected, their ble.request.account
 * "different_user" moves DeviceBindingViewModel (as the app's DI builds it) to BoundState, whose side effect posts
 * the legacy_account_glasses DialogEvent; DialogLauncher opens DialogActivity with that type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class LegacyAccountGlassesTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void differentUserOnTheGlassesAsksTheUserToResolveTheBinding() throws Exception {
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        DeviceBindingViewModel binder = (DeviceBindingViewModel) component.deviceBinder.get();
        DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
        // The app-wide connection code (ConnectivityComponent) keeps the graph of the sandbox's first application. Its
        // device manager pairs the glasses too, as in the app, where the two are one: else the glasses' settings reach
        // a device repository with no current device, whose tracking of the paired device then stops for later tests.
        DeviceManager appWide = ConnectivityComponent.INSTANCE.getDeviceManager();
        DialogLauncher launcher = new DialogLauncher();
        EventBus.getDefault().register(launcher);
        GlassesStandIn glasses = new GlassesStandIn();
        try {
            BindGlassesTest.connect(glasses, deviceManager, appWide);

            BindGlassesTest.toPhone(glasses, GlassesStandIn.request("account", "different_user", null));
            BindGlassesTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

            assertEquals(BoundState.INSTANCE, binder.deviceStateFlow.getValue());
            Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no dialog opened", dialog);
            assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
            assertEquals("legacy_account_glasses", dialog.getStringExtra("type"));
        } finally {
            EventBus.getDefault().unregister(launcher);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            BindGlassesTest.unpair(glasses, deviceManager, appWide);
        }
    }
}
