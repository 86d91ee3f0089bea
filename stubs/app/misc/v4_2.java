// Stand-in for Hilt's DefaultViewModelFactories under its minified name (R8): c = getActivityFactory,
// d = getFragmentFactory; hands on to the real class.
package app.misc;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class v4_2 {
    private v4_2() {
    }

    public static ViewModelProvider.Factory c(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory d(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }
}
