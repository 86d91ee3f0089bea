// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package context;

import android.app.Application;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Application getInstance() { return Utils.getApp(); }
    public static int dp(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dp(int dp) { return ConvertUtils.dp2px(dp); }
}
