/*
 * Supplies, on demand, the view model factory, view model store or creation extras of a
 * MarsRadioStationActivity, chosen by kind: 0, 1, or any other value. Reading them only when
 * invoked, not at construction, matters because the activity's view model store becomes available
 * only after it is attached.
 */
package app.gesture.settings;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;
import kotlin.jvm.internal.Lambda;

public final class RadioStationViewModelProviderLambda extends Lambda implements me.a_2 {
    public final int kind;
    public final MarsRadioStationActivity activity;

    public RadioStationViewModelProviderLambda(MarsRadioStationActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
