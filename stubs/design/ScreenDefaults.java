// Stand-in for Compose's WindowInsets (androidx.compose.foundation.layout.WindowInsets) under an invented
// name (plain stand-in runtime): DEFAULT is the screen's system-bar insets, which the plain host
// does not have (all zero).
package design;

public final class ScreenDefaults {
    public static final f0.WindowInsetsValue DEFAULT = new f0.WindowInsetsValue();

    private ScreenDefaults() {
    }
}
