package app.misc;

import android.view.View;
import kotlin.jvm.functions.Function1;

/* The app's view helpers under a second name: the same calls as ViewClicks. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        ViewClicks.show(view);
    }

    public static void hide(View view) {
        ViewClicks.hide(view);
    }

    public static void setClick(View view, Function1<? super View, ?> action) {
        ViewClicks.setOnClick(view, action);
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        ViewClicks.setOnClick(view, action);
    }

    public static void setMargins(View view, int left, int right, int bottom, int mask) {
        ViewClicks.d(view, left, right, bottom, mask);
    }
}
