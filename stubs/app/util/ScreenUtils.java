// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.util;

import com.blankj.utilcode.util.*;

public final class ScreenUtils {
    public static int getScreenHeight(Object unused) { return com.blankj.utilcode.util.ScreenUtils.getScreenHeight(); }
    public static int getScreenHeight() { return com.blankj.utilcode.util.ScreenUtils.getScreenHeight(); }
}
