// Stand-in for the app's Compose theme under a second renamer name (plain stand-in runtime): wrap is
// AppTheme(content, composer, changed) and hands on to ThemeKt.AppTheme.
package app.theme;

public final class AppTheme {
    private AppTheme() {
    }

    public static void wrap(Object content, Object composer, int changed) {
        ThemeKt.AppTheme(content, composer, changed);
    }
}
