// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package res;

public class ColorResources {
    public ColorResources() {}
    /** colorResource(id): the color from the composition's context, as a Compose Color value (argb << 32). */
    public static <T> T colorOf(Object p0, int p1) {
        android.content.Context context = (android.content.Context) ((x0.p_2) p0).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
        @SuppressWarnings("unchecked") T color = (T) Long.valueOf(((long) context.getColor(p1) & 0xFFFFFFFFL) << 32);
        return color;
    }
}
