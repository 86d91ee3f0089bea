package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A job's screen reached as the user reaches it: the app's first screen (MainActivity) with the glasses stand-in's
 * glasses paired and connected, then taps on the real views of each screen on the way. Closing ends the screens,
 * unpairs the glasses and lets go of the link.
 */
public final class FromHome implements AutoCloseable {
    public final GlassesLink link = new GlassesLink();
    public final ActivityController<MainActivity> main;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final DeviceManager deviceManager;
    private final DeviceManager appWide = ConnectivityComponent.INSTANCE.getDeviceManager();

    /** Starts the app with glasses of the type connected (their hello taken); the Glasses tab shows their home. */
    public FromHome(Device.Type type) throws InterruptedException {
        link.glasses.deviceType = type.getValue();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        app.di.AppComponentImpl component = (app.di.AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        deviceManager = (DeviceManager) component.deviceManagerProvider.get();
        for (DeviceManager manager : deviceManager == appWide ? List.of(appWide) : List.of(appWide, deviceManager)) {
            manager.addDevice(link.glasses.address, type, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> manager.getCurrentDevice().getValue() != null);
        }
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        for (String hello : link.glasses.hello()) {
            link.push(hello);
        }
        GlassesLink.waitFor(() -> link.glasses.sn.equals(deviceManager.getCurrentDevice().getValue().getSn()));
    }

    /** Taps the Me tab of the bottom bar. */
    public FromHome meTab() {
        GlassesLink.tap(main.get().findViewById(R.id.navigation_profile));
        ScreenViews.idle();
        return this;
    }

    /** What the screen shown last shows. */
    public View root() {
        return (opened.isEmpty() ? main : opened.get(opened.size() - 1)).get().getWindow().getDecorView();
    }

    /** Taps the text on the screen shown last and goes on to the screen the tap opens, which must be screen. */
    public <T extends Activity> ActivityController<T> tap(String text, Class<T> screen) {
        tap(text);
        return follow(screen);
    }

    /** Taps the text on the screen shown last (the nearest clickable view holding it, as a finger would). */
    public void tap(String text) {
        ScreenViews.waitFor(() -> ScreenViews.text(root(), text) != null, "the text \"" + text + "\" shows");
        GlassesLink.tap(clickable(ScreenViews.text(root(), text)));
        ScreenViews.idle();
    }

    /** Shows the screen the app has just started (it must be screen), with the intent it was started with. */
    public <T extends Activity> ActivityController<T> follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened on the way to " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> shown = Robolectric.buildActivity(screen, next).setup();
        opened.add(shown);
        ScreenViews.idle();
        return shown;
    }

    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing clickable holds " + view);
        return v;
    }

    @Override
    public void close() throws InterruptedException {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = opened.get(i);
            if (screen.get() instanceof androidx.lifecycle.LifecycleOwner) {
                if (!screen.get().isDestroyed()) GlassesLink.finish(screen);
            } else if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        if (deviceManager != appWide) {
            deviceManager.deleteCurrentDevice(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            GlassesLink.waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
        }
        appWide.deleteDevice(link.glasses.address);
        GlassesLink.waitFor(() -> appWide.getDevices().getValue().isEmpty());
        GlassesLink.finish(main);
        link.close();
    }
}
