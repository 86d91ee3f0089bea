// Stand-in for androidx.core.view.ViewCompat (its static view map and listener setter) under its minified name (R8): hands on to the real class.
package j2;

import android.view.View;
import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static void j(View view, androidx.core.view.OnApplyWindowInsetsListener listener) { androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener); }
}
