/*
 * A zero-argument supplier bound to the camera settings activity. By kind it returns the
 * activity's default ViewModel factory (0), its ViewModelStore (1) or its default creation extras
 * (otherwise), the three inputs a ViewModelProvider takes.
 */
package app.gesture.settings;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraSettingsViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final MarsCameraSettingsActivity activity;

    public CameraSettingsViewProvider(MarsCameraSettingsActivity marsCameraSettingsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = marsCameraSettingsActivity;
    }

    @Override
    public final Object invoke() {
        // Every call reads the activity again and returns whatever the activity reports at that
        // moment.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
