// Stand-in for Compose's stringResource (androidx.compose.ui.res) under another invented name: the same as
// app.misc.LocalizedStrings.
package app.misc;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String string(Object composer, int id) {
        return LocalizedStrings.string(composer, id);
    }
}
