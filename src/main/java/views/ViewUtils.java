package views;

import android.view.View;
import app.misc.ViewClicks;
import kotlin.jvm.functions.Function1;

/* The app's view helpers under another name: the same calls as app.misc.ViewClicks. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        ViewClicks.setOnClick(view, action);
    }
}
