// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.misc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Activity currentActivity() { return ActivityUtils.getTopActivity(); }
    public static Application appContext() { return Utils.getApp(); }
    public static Application getAppContext() { return Utils.getApp(); }
    public static Application getContext() { return Utils.getApp(); }
    public static boolean isAppInstalled(String packageName) { return AppUtils.isAppInstalled(packageName); }
}
