/*
 * One Function0 switches on mode, so its three shared instances supply three lazy values.
 * SettingsStore builds its data store from GENERAL_DATA and its lazy prefs from PREFERENCES.
 */
package app.connectivity3;

import android.app.Application;

import android.content.Context;
import app.misc.PrefsFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies, by mode, the general data store file, the general shared preferences or the application.
 */
public final class LazyProvider extends Lambda implements Function0 {
    /**
     * Arity 0 because invoke takes no arguments.
     */
    public static final LazyProvider GENERAL_DATA = new LazyProvider(0, 0);
    public static final LazyProvider PREFERENCES = new LazyProvider(0, 1);
    public static final LazyProvider APPLICATION = new LazyProvider(0, 2);
    public final int mode;

    public LazyProvider(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 or 1 falls to the default and returns the application.
        switch (mode) {
            case 0: {
                Application application = G7.c_2.j();
                Intrinsics.checkNotNullExpressionValue(application, "getApp(...)");
                return PrefsFactory.create(application, "general");
            }
            case 1:
                // MODE_PRIVATE keeps the preferences file readable only by this app.
                return G7.c_2.j().getSharedPreferences("general_preference", Context.MODE_PRIVATE);
            default:
                return G7.c_2.j();
        }
    }
}
