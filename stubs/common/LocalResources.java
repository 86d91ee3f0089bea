// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package common;

public class LocalResources {
    public LocalResources() {}
    /** LocalResources.current: the resources of the composition's context. */
    public static android.content.res.Resources resources(Object p0) {
        return ((android.content.Context) ((x0.p_2) p0).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT)).getResources();
    }
}
