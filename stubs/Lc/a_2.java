// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent under its minified name (R8): the
// real interface.
package Lc;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
