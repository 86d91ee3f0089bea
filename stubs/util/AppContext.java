// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import com.blankj.utilcode.util.*;
import com.blankj.utilcode.util.AppUtils;
import java.util.Locale;

public final class AppContext {
    public static Application getApplication() { return Utils.getApp(); }
    public static int dpToPx(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dpToPx(int dp) { return ConvertUtils.dp2px(dp); }
    public static void copyText(CharSequence text) { ClipboardUtils.copyText(text); }
    public static Locale getLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale getLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static void clearAppData() { CleanUtils.cleanAppUserData(); }
    public static boolean isForeground() { return AppUtils.isAppForeground(); }
    public static boolean isForeground(String packageName) { return AppUtils.isAppForeground(packageName); }
    public static Application getContext() { return Utils.getApp(); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static boolean isAppInstalled(String packageName) { return AppUtils.isAppInstalled(packageName); }
    public static Intent getLaunchIntentForPackage(String packageName) { return IntentUtils.getLaunchAppIntent(packageName); }
    public static Application getApp() { return Utils.getApp(); }
    public static void finishAllActivities() { ActivityUtils.finishAllActivities(); }
}
