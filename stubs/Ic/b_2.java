// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint under its minified name (R8): the
// real interface.
package Ic;

public interface b_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
