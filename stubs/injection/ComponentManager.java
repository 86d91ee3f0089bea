// Stand-in for Hilt's ActivityComponentManager under an invented name: the real class (as Jc.b_2);
// getExtrasHolder() is getSavedStateHandleHolder(), handed back as the holder stand-in ExtrasHolder.
package injection;

import android.app.Activity;

public class ComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager implements Lc.b_2 {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public final ExtrasHolder getExtrasHolder() {
        return new ExtrasHolder(getSavedStateHandleHolder(), activity);
    }
}
