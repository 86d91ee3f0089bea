// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under its minified name
// (R8): the real interface.
package Ic;

public interface e_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
