// Stand-in for a dp-to-pixel helper (AndroidUtilCode's ConvertUtils.dp2px, with the context given) under an
// invented name: rounds dp times the display density.
package app.misc;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
