package app.glasses.settings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.VerifyGlassesHandler;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The glasses settings (SettingsActivity) as a user of X3 / X3 Pro glasses opens them: MainActivity's Glasses tab with
 * the glasses (the stand-in behind GlassesLink) paired and connected shows their home (GlassesFragment), whose device
 * card's settings icon (GlassesActionLambda case 4) starts SettingsActivity (open). (GlassesHome serves the Mars and X2 homes
 * only: it waits for the X2 page for every other type.)
 */
public final class X3Settings implements AutoCloseable {
    public final GlassesLink link = new GlassesLink();
    public final ActivityController<MainActivity> main;
    public ActivityController<SettingsActivity> controller;
    public SettingsActivity activity;

    public X3Settings(Device.Type type) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        DeviceManager injected = injected();
        for (DeviceManager each : devices == injected ? List.of(devices) : List.of(devices, injected)) {
            each.addDevice(link.glasses.address, type, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> each.getCurrentDevice().getValue() != null);
        }
        // The link state is set by hand: Robolectric runs no GATT link for BleClient to report Connected from. The
        // glasses then greet the phone over the link as they do once connected.
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        List<String> hello;
        synchronized (link.glasses) {
            link.glasses.deviceType = type.getValue();
            hello = link.glasses.hello();
        }
        for (String message : hello) {
            link.push(message);
        }
        GlassesLink.waitFor(() -> link.glasses.sn.equals(injected.getCurrentDevice().getValue().getSn()) && page() instanceof GlassesFragment);
        if (!(page() instanceof GlassesFragment)) {
            throw new AssertionError("the Glasses tab shows " + page());
        }
    }

    /** The user taps the home's settings icon: the settings the app starts, shown. */
    public SettingsActivity open() throws InterruptedException {
        View icon = GlassesSettingsOpenTest.settingsIcon(page());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before the tap
        }
        if (!GlassesLink.tap(icon)) {
            throw new AssertionError("the settings icon takes no tap");
        }
        Intent[] opened = new Intent[1];
        GlassesLink.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (opened[0] == null || !SettingsActivity.class.getName().equals(opened[0].getComponent().getClassName())) {
            throw new AssertionError("opened " + opened[0]);
        }
        controller = Robolectric.buildActivity(SettingsActivity.class, opened[0]).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DeviceManager injected() {
        return (DeviceManager) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .deviceManagerProvider.get();
    }

    /** The Glasses tab's page. */
    private Fragment page() {
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Ends the settings and the home, unpairs the glasses (app-wide state, cleared for later tests). */
    @Override
    public void close() throws InterruptedException {
        for (DeviceManager devices : List.of(ConnectivityComponent.INSTANCE.getDeviceManager(), injected())) {
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
        }
        if (controller != null) {
            GlassesLink.finish(controller);
        }
        GlassesLink.finish(main);
        ConnectivityStore.INSTANCE.savePairedAddress("");
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        VerifyGlassesHandler.INSTANCE.resetVerifyState();
        link.close();
    }
}
