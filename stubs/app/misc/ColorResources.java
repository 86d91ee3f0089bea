// Stand-in for Compose's colorResource (androidx.compose.ui.res) under an invented name (plain stand-in
// runtime): the colour of the composition's context as a Compose Color value (argb << 32).
package app.misc;

public final class ColorResources {
    private ColorResources() {
    }

    public static long colorResource(Object composer, int id) {
        android.content.Context context = (android.content.Context) ((x0.p_2) composer).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
        return ((long) context.getColor(id) & 0xFFFFFFFFL) << 32;
    }
}
