// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// androidx.activity.compose LocalOnBackPressedDispatcherOwner: a(composer) = its current value, the
// OnBackPressedDispatcherOwner the composition's context is (an activity), or null when none is.
package h;

public class e_2 {
    public e_2() {}

    @SuppressWarnings("unchecked")
    public static <T> T a(Object composer) {
        Object ctx = ((x0.p_2) composer).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
        while (ctx instanceof android.content.ContextWrapper && !(ctx instanceof androidx.activity.OnBackPressedDispatcherOwner)) {
            ctx = ((android.content.ContextWrapper) ctx).getBaseContext();
        }
        return ctx instanceof androidx.activity.OnBackPressedDispatcherOwner ? (T) ctx : null;
    }
}
