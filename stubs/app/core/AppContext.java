// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.core;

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
    public static Activity currentActivity() { return ActivityUtils.getTopActivity(); }
    public static Application appContext() { return Utils.getApp(); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static void launchActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static String getString(int resId, Object... formatArgs) { return StringUtils.getString(resId, formatArgs); }
    public static void startActivityWithArgs(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static Application getContext() { return Utils.getApp(); }
    public static Locale locale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale locale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static Application getApplication() { return Utils.getApp(); }
    public static final Application app = Utils.getApp();
    public static boolean isAppForeground() { return AppUtils.isAppForeground(); }
    public static boolean isAppForeground(String packageName) { return AppUtils.isAppForeground(packageName); }
    public static android.os.Vibrator vibrator;
}
