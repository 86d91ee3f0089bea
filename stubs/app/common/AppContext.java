// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Application getContext() { return Utils.getApp(); }
    public static String getDeviceId() { return DeviceUtils.getUniqueDeviceId(); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static void prepareExit() { ActivityUtils.finishAllActivities(); }
    public static void openActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static Application get() { return Utils.getApp(); }
    public static Application getApplication() { return Utils.getApp(); }
    public static int getColor(int resId) { return ColorUtils.getColor(resId); }
    public static void copyText(CharSequence text) { ClipboardUtils.copyText(text); }
    public static Activity getTopActivity() { return ActivityUtils.getTopActivity(); }
    public static boolean isForeground() { return AppUtils.isAppForeground(); }
    public static boolean isForeground(String packageName) { return AppUtils.isAppForeground(packageName); }
    public static String getString(int resId, Object... formatArgs) { return StringUtils.getString(resId, formatArgs); }
    public static int dp(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dp(int dp) { return ConvertUtils.dp2px(dp); }
    public static Application getApp() { return Utils.getApp(); }
    public static Application application() { return Utils.getApp(); }
    public static void hideKeyboard(View view) { KeyboardUtils.hideSoftInput(view); }
    public static void hideKeyboard(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
    public static void showKeyboard(View view) { KeyboardUtils.showSoftInput(view); }
    /** UUID.randomUUID() (an R8 outline filed under this name). */
    public static java.util.UUID getUuid() { return java.util.UUID.randomUUID(); }
}
