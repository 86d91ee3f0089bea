// Stand-in for the app's Compose theme and a Compose padding helper under a renamer name (plain stand-in runtime):
// AppTheme composes its content as is (this runtime has no theme); padding hands on to Compose's.
package app.theme;

public final class ThemeKt {
    /** AppTheme(content, composer, changed). */
    public static void AppTheme(Object content, Object composer, int changed) {
        app.ui3.ClickableHelper.provideTheme(content, composer, changed);
    }

    /** Modifier.padding(all). */
    public static J0.Modifier padding(Object modifier, float all) {
        return androidx.compose.foundation.layout.b_2.i(modifier, all);
    }
}
