// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.device.lifecycle;

import com.blankj.utilcode.util.*;

public final class AppContext {
    public static boolean isForeground() { return AppUtils.isAppForeground(); }
    public static boolean isForeground(String packageName) { return AppUtils.isAppForeground(packageName); }
}
