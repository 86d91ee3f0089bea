// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package G7;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import com.blankj.utilcode.util.*;
import java.util.Locale;

public final class AppContext {
    public static Application getApp() { return Utils.getApp(); }
    public static Application getApplication() { return Utils.getApp(); }
    public static String getString(int resId, Object... formatArgs) { return StringUtils.getString(resId, formatArgs); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static Locale primaryLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static Locale currentLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale currentLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static void setLocale(Locale locale) { LanguageUtils.applyLanguage(locale); }
    public static Application get() { return Utils.getApp(); }
    public static boolean checkPackage(String packageName) { return AppUtils.isAppInstalled(packageName); }
    public static Application E() { return Utils.getApp(); }
    public static int e(float dp) { return ConvertUtils.dp2px(dp); }
    public static int e(int dp) { return ConvertUtils.dp2px(dp); }
}
