/*
 * Zero-argument function whose result is chosen by kind from the given activity: 0 returns its
 * default view model provider factory, 1 its view model store, and every other value its default
 * view model creation extras. Each invoke reads the activity again and caches nothing.
 */
package wifi.ui;

import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final GlobalWifiActivity activity;

    public ActivityViewModelLambda(GlobalWifiActivity activity, int kind) {
        super(0);

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
