// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.common;

import com.blankj.utilcode.util.*;

public final class LogUtils {
    public static void log(Object... contents) { com.blankj.utilcode.util.LogUtils.d(contents); }
    public static void d(Object... contents) { com.blankj.utilcode.util.LogUtils.d(contents); }
}
