// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under their minified name (R8):
// hands on to the real Utils, ActivityUtils, AppUtils, ConvertUtils, KeyboardUtils, ClipboardUtils, JsonUtils.
package G7;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;

public final class c_2 {
    private c_2() {}

    public static Application j() { return Utils.getApp(); }
    public static boolean E() { return AppUtils.isAppForeground(); }
    public static Activity getTopActivity() { return ActivityUtils.getTopActivity(); }
    public static void T(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void R(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void d(CharSequence text) { ClipboardUtils.copyText(text); }
    public static void z(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
    public static int e(float dp) { return ConvertUtils.dp2px(dp); }
    public static int e(int dp) { return ConvertUtils.dp2px(dp); }

    // JsonUtils.getString(json, key, default) in its Kotlin default-arguments form (mask unused).
    public static String y(String json, String key, String defaultValue, byte mask) {
        return JsonUtils.getString(json, key, defaultValue);
    }
}
