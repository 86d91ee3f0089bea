/*
 * Supplies, on demand, one of three view-model pieces from the key-settings activity. Mode 0
 * returns the default factory, mode 1 the view-model store, and any other mode the default
 * creation extras.
 */
package app.gesture.settings;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProviderLambda extends Lambda implements Function0 {
    public final int mode;
    public final MarsGestureKeySettingsActivity activity;

    public ViewModelStoreProviderLambda(MarsGestureKeySettingsActivity marsGestureKeySettingsActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = marsGestureKeySettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This uses the same mode order as GestureViewModelProviderLambda, unlike
        // FragmentViewModelLambda.
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
