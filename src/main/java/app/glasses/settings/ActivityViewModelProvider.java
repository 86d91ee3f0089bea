/*
 * Supplies one of three view-model inputs from a settings activity, chosen by kind, so one class
 * can feed the factory, store and extras to a view-model lookup.
 */
package app.glasses.settings;

import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final SettingsActivity activity;

    public ActivityViewModelProvider(SettingsActivity settingsActivity, int i) {
        super(0);
        kind = i;
        activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        SettingsActivity obj = activity;
        // Kind 0 returns the factory and 1 the store. Any other value, such as 2 or -1, returns
        // the creation extras.
        switch (i) {
            case 0:
                return obj.getDefaultViewModelProviderFactory();
            case 1:
                return obj.getViewModelStore();
            default:
                return obj.getDefaultViewModelCreationExtras();
        }
    }
}
