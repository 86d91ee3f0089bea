// Stand-in for Hilt's FragmentComponentManager under its minified name (R8): the real class;
// static b(context) is FragmentComponentManager.findActivity.
package Jc;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class i_2 extends dagger.hilt.android.internal.managers.FragmentComponentManager implements Lc.b_2 {
    public i_2(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
