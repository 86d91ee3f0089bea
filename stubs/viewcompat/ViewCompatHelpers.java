// Stand-in for androidx.core.view.ViewCompat statics under an invented name: hands on to ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewCompatHelpers {
    private ViewCompatHelpers() {}

    /** ViewCompat's per-view property map. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
