package cn.taltenex.mercury.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.VerifyGlassesHandler;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as a user opens it with glasses: MainActivity on its Glasses tab, the glasses (the stand-in behind GlassesLink)
 * paired and connected, their home page (Mars, X2 or the other families' GlassesFragment) shown. Screens opened by tapping its views are built from the
 * intent the app started and are ended with the home on close, after the glasses are unpaired.
 */
public final class GlassesHome implements AutoCloseable {
    public final GlassesLink link = new GlassesLink();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public GlassesHome(Device.Type type) throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The app-wide device manager (ConnectivityComponent) and the one the screens are given (the app's DI) both pair them.
        DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        DeviceManager injected = injected();
        for (DeviceManager each : devices == injected ? List.of(devices) : List.of(devices, injected)) {
            each.addDevice(link.glasses.address, type, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> each.getCurrentDevice().getValue() != null);
        }
        Class<?> home = type instanceof Device.Type.Mars ? MarsGlassesFragment.class
                : type instanceof Device.Type.X2 ? X2GlassesFragment.class : GlassesFragment.class;
        // The link state is set by hand: Robolectric runs no GATT link for BleClient to report Connected from. The
        // glasses then greet the phone over the link as they do once connected (settings, status, version).
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        List<String> hello;
        synchronized (link.glasses) {
            link.glasses.deviceType = type.getValue();
            hello = link.glasses.hello();
        }
        for (String message : hello) {
            link.push(message);
        }
        GlassesLink.waitFor(() -> link.glasses.sn.equals(injected.getCurrentDevice().getValue().getSn()) && home.isInstance(page())
                && GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null);
    }

    private static DeviceManager injected() {
        return (DeviceManager) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .deviceManagerProvider.get();
    }

    /** The Glasses tab's page. */
    public Fragment page() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the Me tab of the bottom bar. */
    public GlassesHome meTab() {
        GlassesLink.tap(activity.findViewById(R.id.navigation_profile));
        ScreenViews.idle();
        return this;
    }

    /** What the screen shown last shows. */
    public View root() {
        return (opened.isEmpty() ? controller : opened.get(opened.size() - 1)).get().getWindow().getDecorView();
    }

    /** Taps the text on the screen shown last (the nearest clickable view holding it, as a finger would). */
    public void tap(String text) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before the tap
        }
        ScreenViews.waitFor(() -> ScreenViews.text(root(), text) != null, "the text \"" + text + "\" shows");
        View view = ScreenViews.text(root(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!GlassesLink.tap(view)) {
            throw new AssertionError("nothing clickable holds " + text);
        }
        ScreenViews.idle();
    }

    /** Taps the text on the screen shown last and goes on to the screen the tap opens, which must be screen. */
    public <A extends Activity> ActivityController<A> tap(String text, Class<A> screen) throws InterruptedException {
        tap(text);
        return follow(screen);
    }

    /** Shows the screen the app has just started (it must be screen), with the intent it was started with. */
    public <A extends Activity> ActivityController<A> follow(Class<A> screen) throws InterruptedException {
        show(screen, started());
        ScreenViews.idle();
        @SuppressWarnings("unchecked")
        ActivityController<A> shown = (ActivityController<A>) opened.get(opened.size() - 1);
        return shown;
    }

    /**
     * Taps the view, or the nearest clickable view holding it as a finger's tap would (a moment after any earlier tap),
     * and gives the screen the app starts for it.
     */
    public Intent tap(View view) throws InterruptedException {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before the tap
        }
        if (!GlassesLink.tap(view)) {
            throw new AssertionError("the view takes no tap: " + view);
        }
        return started();
    }

    /** The next screen of the app that was started (waiting for it). */
    public Intent started() throws InterruptedException {
        return started(null);
    }

    /** The next start of the screen (of any screen when null) the app made (waiting for it); other starts are passed over. */
    public Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        GlassesLink.waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && (screen == null || screen.getName().equals(intent.getComponent().getClassName()))) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        assertNotNull("a screen is opened", next[0]);
        return next[0];
    }

    /** Shows the screen the intent (one the app started) names; it is ended on close. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A show(Class<A> screen, Intent intent) {
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Taps the view and shows the screen it opens. */
    public <A extends Activity> A open(Class<A> screen, View view) throws InterruptedException {
        return show(screen, tap(view));
    }

    /** Ends the opened screens and the home, unpairs the glasses (app-wide state, cleared for later tests). */
    @Override
    public void close() throws InterruptedException {
        // Unpaired while the home is still up: it leaves the glasses' page before the screens end.
        for (DeviceManager devices : List.of(ConnectivityComponent.INSTANCE.getDeviceManager(), injected())) {
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
        }
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = opened.get(i);
            if (screen.get().isDestroyed()) {
                continue;
            }
            if (screen.get() instanceof androidx.lifecycle.LifecycleOwner) {
                GlassesLink.finish(screen);
            } else {
                screen.pause().stop().destroy();
            }
        }
        GlassesLink.finish(controller);
        ConnectivityStore.INSTANCE.savePairedAddress("");
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        VerifyGlassesHandler.INSTANCE.resetVerifyState();
        link.close();
    }
}
