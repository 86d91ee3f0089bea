// Stand-in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under its
// minified name (R8): the real interface.
package Jc;

public interface h_2 extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
