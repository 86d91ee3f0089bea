// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.camera;

import android.app.Activity;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static int dpToPx(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dpToPx(int dp) { return ConvertUtils.dp2px(dp); }
    public static Activity currentActivity() { return ActivityUtils.getTopActivity(); }
    public static void openActivity(Class<? extends Activity> cls) { ActivityUtils.startActivity(cls); }
}
