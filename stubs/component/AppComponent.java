// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent (the application's component) under an
// invented name: the real interface; Lc.a_2 (what generated components implement) extends it.
package component;

public interface AppComponent extends dagger.hilt.internal.GeneratedComponent {
}
