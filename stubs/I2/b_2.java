// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its minified name (R8): a(composer)
// is LocalViewModelStoreOwner.current, the ViewModelStoreOwner the composition's context is (or wraps).
package I2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelStoreOwner a(Object composer) {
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
