// Stand-in for androidx.core.view.ViewCompat's insets-animation statics under their minified name (R8): hands on to the real class.
package j2;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public class d0_2 {
    // setWindowInsetsAnimationCallback
    public static void e(View view, WindowInsetsAnimationCompat.Callback callback) { ViewCompat.setWindowInsetsAnimationCallback(view, callback); }
    /** dispatchOnEnd(view, animation) of the insets-animation impl: the animation's callback is told that it ended. */
    public static void e(View view, i0_2 animation) {
        if (animation.callback != null) {
            animation.callback.onEnd(animation.animation);
        }
    }
}
