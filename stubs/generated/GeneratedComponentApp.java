// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under an invented name, as
// used in "application instanceof" checks: the real interface (as Lc.b_2); the application's
// Lc.GeneratedComponentOwner extends it.
package generated;

public interface GeneratedComponentApp extends Lc.b_2 {
}
