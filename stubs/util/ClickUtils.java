// Stand-in for AndroidUtilCode's ClickUtils under an invented name: setOnClick is a single-debounced
// click listener (ClickUtils.applySingleDebouncing) that runs the given Kotlin function.
package util;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickUtils {
    public static void setOnClick(View view, Function1<? super View, ?> action) {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(view, action::invoke);
    }

    public static void setOnClick(View view, Function0<?> action) {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(view, v -> action.invoke());
    }
}
