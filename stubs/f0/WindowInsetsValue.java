// Stand-in for Compose's AndroidWindowInsets (androidx.compose.foundation.layout) as R8 left it: e() is the
// current insets (androidx.core Insets with its fields minified to a..d); the plain host has no system bars.
package f0;

public class WindowInsetsValue {
    public final InsetsValue insets = new InsetsValue();

    public InsetsValue e() {
        return insets;
    }

    /** androidx.core.graphics.Insets with minified fields: a left, b top, c right, d bottom (pixels). */
    public static final class InsetsValue {
        public int a;
        public int b;
        public int c;
        public int d;
    }
}
