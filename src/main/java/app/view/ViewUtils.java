package app.view;

import android.view.View;
import app.misc.ViewClicks;

/* The app's view helpers under another name: the same calls as app.misc.ViewClicks. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hide(View view) {
        ViewClicks.hide(view);
    }
}
