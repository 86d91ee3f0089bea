// Stand-in for Hilt's DefaultViewModelFactories under its minified name in its R8 package o9 (app.misc
// is the invented name of the same package): hands on to app.misc.v4_2.
package o9;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class v4_2 {
    private v4_2() {
    }

    public static ViewModelProvider.Factory c(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return app.misc.v4_2.c(activity, factory);
    }
}
