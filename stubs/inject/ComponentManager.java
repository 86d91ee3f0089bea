// Stand-in for Hilt's ActivityComponentManager under an invented name: the real class (as Jc.b_2);
// createViewModelHolder()/extrasHolder() is getSavedStateHandleHolder(), handed back as ExtrasHolder.
package inject;

import android.app.Activity;

public class ComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager implements Lc.b_2 {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public final ExtrasHolder createViewModelHolder() {
        return new ExtrasHolder(getSavedStateHandleHolder(), activity);
    }

    public final ExtrasHolder extrasHolder() {
        return new ExtrasHolder(getSavedStateHandleHolder(), activity);
    }
}
