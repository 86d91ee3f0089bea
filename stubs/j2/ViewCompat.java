// Stand-in for androidx.core.view.ViewCompat statics as Compose's WindowInsetsHolder reaches them under minified
// member names (R8): sViewPropertyAnimatorMap is the class's private animator map (read only to initialise the class;
// here a map of its own), l(view, callback) is setWindowInsetsAnimationCallback, handed on to the real ViewCompat.
package j2;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, Object> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static void l(View view, WindowInsetsAnimationCompat.Callback callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
