// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class X3_2 {
    /** stringResource(id, formatArgs) (outlined, R8): the string from the composition's context. */
    public static String b(int id, Object[] formatArgs, Object composer) {
        return context(composer).getString(id, formatArgs);
    }

    /** stringResource(id) (outlined, R8). */
    public static String c(Object composer, int id) {
        return context(composer).getString(id);
    }

    private static android.content.Context context(Object composer) {
        return (android.content.Context) ((x0.p_2) composer).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
    }
    public X3_2() {}
    /** EntryPoints.get(application, entryPoint): the entry point from the application's Hilt component. */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0, Object p1) {
        return (T) app.misc.ComponentResolver.resolveComponent((Class) p0, app.context.ContextUnwrapper.unwrap((android.app.Application) p1));
    }
}
