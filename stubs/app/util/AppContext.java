// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.blankj.utilcode.util.*;
import java.io.File;

public final class AppContext {
    public static Application getInstance() { return Utils.getApp(); }
    public static void copyText(CharSequence text) { ClipboardUtils.copyText(text); }
    public static final Application context = Utils.getApp();
    public static boolean isConnected() { return NetworkUtils.isConnected(); }
    public static Application getApp() { return Utils.getApp(); }
    public static void startActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
    public static void startActivity(Intent intent) { ActivityUtils.startActivity(intent); }
    public static void startActivity(Bundle extras, Class<? extends Activity> cls) { ActivityUtils.startActivity(extras, cls); }
    public static int dpToPx(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dpToPx(int dp) { return ConvertUtils.dp2px(dp); }
    public static byte[] readBytes(File file) { return FileIOUtils.readFile2BytesByStream(file); }
    public static void requestFocus(View view) { view.requestFocus(); KeyboardUtils.showSoftInput(view); }
    public static Application getContext() { return Utils.getApp(); }
    public static void hideKeyboard(View view) { KeyboardUtils.hideSoftInput(view); }
    public static void hideKeyboard(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
    public static String getText(int resId, Object... formatArgs) { return com.blankj.utilcode.util.StringUtils.getString(resId, formatArgs); }
    public static Application getApplication() { return Utils.getApp(); }
    public static boolean isSystemPackage(String packageName) { return AppUtils.isAppSystem(packageName); }
}
