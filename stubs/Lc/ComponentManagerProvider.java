// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under an invented name, as
// used in "application instanceof" checks: the real interface (as b_2).
package Lc;

public interface ComponentManagerProvider extends b_2 {
}
