/*
 * Zero-argument lambda that returns one of the activity's view-model sources, chosen by index: 0
 * gives the default factory, 1 the ViewModelStore, and any other value the default creation
 * extras.
 */
package app.mars.settings;

import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements me.a_2 {
    public final MarsSettingsActivity activity;

    public ActivityViewModelSource(MarsSettingsActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    /**
     * Fixed at construction; for example, index 2 and index -1 both fall to the creation-extras
     * branch.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
