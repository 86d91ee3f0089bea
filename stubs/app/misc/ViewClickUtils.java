// Stand-in for a click-listener helper under an invented name (the app's setOnClick extension): the
// action gets the clicked view.
package app.misc;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }
}
