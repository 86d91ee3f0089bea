// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under its minified name (R8): the
// real interface.
package Ic;

public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
