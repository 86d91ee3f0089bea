// Stand-in for Hilt's ActivityComponentManager under an invented name: the real class (see b_2);
// b() is getSavedStateHandleHolder(), handed back as the holder stand-in ExtrasHolder.
package Jc;

import android.app.Activity;

public class ComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager implements Lc.b_2 {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public final ExtrasHolder b() {
        return new ExtrasHolder(getSavedStateHandleHolder(), activity);
    }
}
