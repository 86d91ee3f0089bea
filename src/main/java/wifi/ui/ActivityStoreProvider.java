/*
 * Zero-argument Kotlin function that returns one ViewModel-related object of a WifiActivity each
 * time it is invoked, picked by the kind fixed at construction.
 */
package wifi.ui;

import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    // 0: view model factory, 1: view model store, otherwise: creation extras
    public final int kind;
    public final WifiActivity activity;

    public ActivityStoreProvider(WifiActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity getter runs on every invoke and nothing is cached here, so each call
        // returns whatever the activity hands back at that moment.
        switch(this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
        }

        return this.activity.getDefaultViewModelCreationExtras();
    }
}
