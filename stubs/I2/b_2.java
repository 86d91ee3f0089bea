// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its minified name (R8): a(composer)
// is LocalViewModelStoreOwner.current: the owner provided under a (the NavHost stand-in, p9.z_2, provides the shown
// back stack entry, whose view models go with it), else the ViewModelStoreOwner the composition's context is (or wraps).
package I2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    /** LocalViewModelStoreOwner as a composition local (no default: the context's owner is taken then). */
    public static final x0.i0_2 a = new x0.i0_2();

    public static ViewModelStoreOwner a(Object composer) {
        Object provided = ((x0.p_2) composer).k(a);
        if (provided != null) {
            return (ViewModelStoreOwner) provided;
        }
        Object context = ((x0.p_2) composer).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
        while (context instanceof Context) {
            if (context instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
