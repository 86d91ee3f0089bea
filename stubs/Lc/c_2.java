// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under its minified
// name (R8): the real interface.
package Lc;

public interface c_2 extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
