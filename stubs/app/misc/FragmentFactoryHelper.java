// Stand-in for Hilt's DefaultViewModelFactories (getFragmentFactory / getActivityFactory) under an invented name;
// buffer(Sink) is okio.Okio.buffer, which the renaming pass filed under the same name.
package app.misc;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class FragmentFactoryHelper {
    private FragmentFactoryHelper() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getFragmentFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getFragmentFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getFragmentFactory(activity, factory);
    }

    public static ViewModelProvider.Factory withFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory withFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getFragmentFactory(activity, factory);
    }

    public static ViewModelProvider.Factory c(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory c(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getFragmentFactory(activity, factory);
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
