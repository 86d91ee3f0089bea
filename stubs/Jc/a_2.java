// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint under its
// minified name (R8): the real interface.
package Jc;

public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
