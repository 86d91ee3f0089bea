// Stand-in for Hilt's FragmentComponentManager under an invented name: the real class (as Jc.i_2);
// unwrapActivity is FragmentComponentManager.findActivity.
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ComponentManager2 extends Jc.i_2 {
    public ComponentManager2(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
