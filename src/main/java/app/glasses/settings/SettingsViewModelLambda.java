/*
 * Zero-argument supplier that returns one view-model piece of an X2SettingsActivity, chosen by
 * selector. Selector 0 gives the default factory, 1 the ViewModelStore, and any other value the
 * default creation extras. The activity is queried again on each call.
 */
package app.glasses.settings;

import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelLambda extends Lambda implements me.a_2 {
    public final int selector;
    public final X2SettingsActivity activity;

    public SettingsViewModelLambda(X2SettingsActivity x2SettingsActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = x2SettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
