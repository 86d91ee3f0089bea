// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint under its minified name (R8):
// the real (public wrapper) interface.
package Ic;

public interface g_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
