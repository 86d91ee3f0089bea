// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package util;

import com.blankj.utilcode.util.*;

public final class DensityUtil {
    public static int dpToPx(float dp) { return ConvertUtils.dp2px(dp); }
    public static int dpToPx(int dp) { return ConvertUtils.dp2px(dp); }
    public static int dpToPx(android.content.Context context, float dp) { return ConvertUtils.dp2px(dp); }
}
