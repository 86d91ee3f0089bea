// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent under an invented name: the real
// interface; Lc.a_2 (what generated components implement) extends it.
package app.component;

public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
