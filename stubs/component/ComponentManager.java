// Stand-in for Hilt's ActivityComponentManager under an invented name: the real class (as Jc.b_2);
// createExtrasHolder() is getSavedStateHandleHolder(), handed back as the holder stand-in ExtrasHolder.
package component;

import android.app.Activity;

public class ComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager implements Lc.b_2 {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public final ExtrasHolder createExtrasHolder() {
        return new ExtrasHolder(getSavedStateHandleHolder(), activity);
    }
}
