// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under an invented name: the
// real interface (as b_2).
package Lc;

public interface ComponentManager extends b_2 {
}
