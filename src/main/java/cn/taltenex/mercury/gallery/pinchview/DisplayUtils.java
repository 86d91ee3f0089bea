/*
 * Keeps process-wide static display state: the physical screen size, captured once from an
 * Activity, and one pending reset callback with a flag. initFullScreenSize must run first, or
 * getRealFullScreenSize returns null and getRealFullScreenHeight throws NullPointerException.
 * setReset stores a callback, and reset runs it once and then clears it together with
 * dispatchToViewPager.
 */
package cn.taltenex.mercury.gallery.pinchview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.Log;
import android.util.Size;

public class DisplayUtils {
    private static final String TAG = "DisplayUtils";
    public static boolean dispatchToViewPager = false;

    public static Runnable mRunnable = null;

    private static Size mRealFullScreenSize = null;

    public static void initFullScreenSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        mRealFullScreenSize = new Size(point.x, point.y);
    }

    public static Size getRealFullScreenSize() {
        return mRealFullScreenSize;
    }

    public static int getRealFullScreenHeight(Context context) {
        // A Context that is not an Activity is treated as never being in multi-window mode.
        boolean landscape = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

        // The stored height is used only in portrait when multi-window mode is off or cannot be
        // checked.
        if (!landscape && (!(context instanceof Activity) || !((Activity) context).isInMultiWindowMode())) {
            return mRealFullScreenSize.getHeight();
        }
        // In landscape or multi-window mode the stored width is used as the height
        return mRealFullScreenSize.getWidth();
    }

    public static void reset() {
        if (mRunnable != null) {
            Log.d("devtester","DisplayUtils: reset last PinchImageView.");
            mRunnable.run();
            mRunnable = null;
            // The flag is cleared only when a callback was pending, so it can stay true with no
            // callback set.
            dispatchToViewPager = false;
        }
    }

    /**
     * Replaces any earlier callback without running it.
     */
    public static void setReset(Runnable reset) {
        mRunnable = reset;
    }
}
