// Stand-in for AndroidUtilCode ToastUtils under an invented name: hands on to the real library.
package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.blankj.utilcode.util.*;

public final class ToastHelper {
    public static void show(CharSequence text) { ToastUtils.showShort(text); }
    public static void show(int duration, CharSequence text) { ToastUtils.showShort(text); }
    public static void show(Context context, int resId, Drawable icon) { ToastUtils.showShort(resId); }
    public static void show(Context context, int resId, Drawable icon, int mask) { show(context, resId, icon); }
}
