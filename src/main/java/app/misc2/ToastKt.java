/*
 * Shows custom toasts through ToastUtils.showCustomToast from a string or a string resource, with
 * an optional icon and always 0 as the last argument.
 */
package app.misc2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import app.lifecycle.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToastKt {
    public static void showToast(Context context, String text, Drawable icon, int i) {
        // Bit value 4 in i replaces the given icon with null, and no other bit of i has an effect;
        // for example, i = 5 also drops the icon.
        if ((i & 4) != 0) {
            icon = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        ToastUtils.showCustomToast(context, text, icon, 0);
    }

    // The same toast from a string resource, as most callers pass it.
    public static void showToast(Context context, int resId, Drawable icon) {
        showToastResource(context, resId, icon);
    }

    public static void showToastResource(Context context, int resId, Drawable icon) {
        Intrinsics.checkNotNullParameter(context, "context");
        Handler handler = ToastUtils.mainHandler;
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showCustomToast(context, string, icon, 0);
    }
}
