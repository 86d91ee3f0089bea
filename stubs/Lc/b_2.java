// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under its minified name
// (R8): the real interface.
package Lc;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
