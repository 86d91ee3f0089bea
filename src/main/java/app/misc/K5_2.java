package app.misc;

import android.view.View;
import kotlin.jvm.functions.Function1;

/* The app's view helpers under their minified name: the same calls as ViewClicks. */
public final class K5_2 {
    private K5_2() {
    }

    public static void f(View view) {
        ViewClicks.show(view);
    }

    public static void b(View view) {
        ViewClicks.hide(view);
    }

    public static void c(View view, Function1<? super View, ?> action) {
        ViewClicks.setOnClick(view, action);
    }

    public static void e(View view, int left, int right, int bottom, int mask) {
        ViewClicks.d(view, left, right, bottom, mask);
    }
}
