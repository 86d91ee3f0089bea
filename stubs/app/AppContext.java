// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Application getInstance() { return Utils.getApp(); }
    public static Application getApp() { return Utils.getApp(); }
    public static Application get() { return Utils.getApp(); }
    public static Application application() { return Utils.getApp(); }
    public static Application getContext() { return Utils.getApp(); }
    public static Activity getTopActivity() { return ActivityUtils.getTopActivity(); }
}
