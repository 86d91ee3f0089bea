// Stand-in for androidx.core.content.ContextCompat.getDrawable under an invented name: hands on to the real one.
// (getFuture, called once by util.future.DelegatingFuture, is CameraX's CallbackToFutureAdapter use: not here.)
package app.misc;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableUtils {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
