// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManagerHolder under an invented name:
// the real interface (as Lc.c_2). The application's Lc.GeneratedComponentOwner extends it, as the
// application is tested for it.
package app.component;

public interface GeneratedComponentOwner extends Lc.c_2 {
}
