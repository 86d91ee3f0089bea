// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under an invented name:
// the real interface (as Lc.c_2).
package components;

public interface GeneratedComponentOwner extends Lc.c_2 {
}
