package app.glasses.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import org.robolectric.android.controller.ActivityController;

/**
 * The glasses settings (SettingsActivity) as a user of X3 / X3 Pro glasses opens them: the home of the glasses
 * (GlassesHome: GlassesFragment), whose device card's settings icon (GlassesActionLambda case 4) starts SettingsActivity.
 */
public final class X3Settings implements AutoCloseable {
    private final GlassesHome home;
    public final GlassesLink link;
    public final ActivityController<MainActivity> main;
    public SettingsActivity activity;

    public X3Settings(Device.Type type) throws InterruptedException {
        home = new GlassesHome(type);
        link = home.link;
        main = home.controller;
    }

    /** The user taps the home's settings icon: the settings the app starts, shown. */
    public SettingsActivity open() throws InterruptedException {
        activity = home.open(SettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Ends the settings and the home, unpairs the glasses. */
    @Override
    public void close() throws InterruptedException {
        home.close();
    }
}
