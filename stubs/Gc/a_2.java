// Stand-in for Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint under its minified name
// (R8): the real interface.
package Gc;

public interface a_2 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
