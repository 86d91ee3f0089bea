// Stand-in for okio.Path under its minified name (R8), as Java reads it: b is
// Path.DIRECTORY_SEPARATOR. (Kotlin callers import okio.Path itself.)
package nf;

import okio.Path;

public final class z_2 {
    public static final String b = Path.DIRECTORY_SEPARATOR;

    private z_2() {
    }
}
