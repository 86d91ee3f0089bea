// Stand-in for androidx.navigation.NavOptions under its minified name (R8; the real one is final): holds the real one.
package W3;

import androidx.navigation.NavOptions;

public class K_2 {
    public final NavOptions options;

    public K_2(NavOptions options) { this.options = options; }
}
