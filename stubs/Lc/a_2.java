// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent under its minified name (R8): the
// real interface. It also extends the invented names code tests or casts a component to
// (app.component.ComponentMarker, component.AppComponent).
package Lc;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent, app.component.ComponentMarker, component.AppComponent {
}
