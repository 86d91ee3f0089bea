// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under an invented name:
// the real interface (as Lc.c_2).
package app.di;

public interface GeneratedComponentOwner extends Lc.c_2 {
}
