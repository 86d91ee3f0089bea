// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static int dp(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dp(int dp) { return ConvertUtils.dp2px(dp); }
    public static Application getApplication() { return Utils.getApp(); }
    public static void showSoftInput(View view) { KeyboardUtils.showSoftInput(view); }
    public static void hideSoftInput(View view) { KeyboardUtils.hideSoftInput(view); }
    public static void hideSoftInput(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
}
