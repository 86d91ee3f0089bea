// Stand-in for Compose's colorResource (androidx.compose.ui.res) under another invented name: the same as
// app.misc.ColorResources, the context's colour as a Compose Color value.
package app.misc;

public final class ResourceColors {
    private ResourceColors() {
    }

    public static long color(Object composer, int id) {
        return ColorResources.colorResource(composer, id);
    }
}
