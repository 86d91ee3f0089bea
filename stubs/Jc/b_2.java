// Stand-in for Hilt's ActivityComponentManager under its minified name (R8): the real class;
// b() is getSavedStateHandleHolder(), handed back as the holder stand-in j_2.
package Jc;

import android.app.Activity;

public class b_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager implements Lc.b_2 {
    public b_2(Activity activity) {
        super(activity);
    }

    public final j_2 b() {
        return new j_2(getSavedStateHandleHolder(), activity);
    }
}
