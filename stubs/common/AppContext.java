// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import com.blankj.utilcode.util.*;
import java.util.Locale;

public final class AppContext {
    public static Application get() { return Utils.getApp(); }
    public static Activity getCurrentActivity() { return ActivityUtils.getTopActivity(); }
    public static String getVersionName() { return AppUtils.getAppVersionName(); }
    public static int getVersionCode() { return AppUtils.getAppVersionCode(); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static Locale getLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale getLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static void hideKeyboard(View view) { KeyboardUtils.hideSoftInput(view); }
    public static void hideKeyboard(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
    public static Application getApp() { return Utils.getApp(); }
    public static Application getApplication() { return Utils.getApp(); }
    public static int dp(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dp(int dp) { return ConvertUtils.dp2px(dp); }
    public static Application getContext() { return Utils.getApp(); }
    public static String getString(int resId, Object... formatArgs) { return com.blankj.utilcode.util.StringUtils.getString(resId, formatArgs); }
    public static boolean canShowDialog() { return ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity()); }
}
