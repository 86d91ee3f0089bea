// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import com.blankj.utilcode.util.*;
import java.util.Locale;

public final class AppContext {
    public static void openIntent(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void openActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static String getString(int resId, Object... formatArgs) { return StringUtils.getString(resId, formatArgs); }
    public static Application getContext() { return Utils.getApp(); }
    public static void navigate(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static Activity getTopActivity() { return ActivityUtils.getTopActivity(); }
    public static void applyLocale(Locale locale) { LanguageUtils.applyLanguage(locale); }
    public static final Application context = Utils.getApp();
    public static Application application() { return Utils.getApp(); }
    public static Context currentActivityOrApp() { Activity a = ActivityUtils.getTopActivity(); return a != null ? a : Utils.getApp(); }
    public static Activity topActivity() { return ActivityUtils.getTopActivity(); }
    public static int dpToPx(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dpToPx(int dp) { return ConvertUtils.dp2px(dp); }
    public static Locale getLocale() { return LanguageUtils.getAppContextLanguage(); }
    public static Locale getLocale(Configuration configuration) { return configuration.getLocales().get(0); }
    public static void startActivityForClass(Context context, Bundle extras, String pkg, String cls) {
        if (context instanceof Activity) ActivityUtils.startActivity(extras, (Activity) context, pkg, cls);
        else ActivityUtils.startActivity(extras, pkg, cls);
    }
    @SuppressWarnings("unchecked")
    public static void applyLocale(Locale locale, int attempt, Object callback) {
        LanguageUtils.updateAppContextLanguage(locale, callback instanceof Utils.Consumer ? (Utils.Consumer<Boolean>) callback : null);
    }
    /** The version line the update screen's hidden long press logs: version name and code (plus an extra, if any). */
    public static String buildCommand(int versionCode, Object extra) {
        return StringUtils.format("versionName=%s versionCode=%d%s", AppUtils.getAppVersionName(), versionCode, extra == null ? "" : " " + extra);
    }
}

