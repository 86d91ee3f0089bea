// Stand-in for AndroidUtilCode's LogUtils under an invented name: hands on to the real class
// (config = getConfig(), log = log(type, tag, contents), print = d).
package utils;

import com.blankj.utilcode.util.LogUtils;

public final class LogPrinter {
    public static final LogUtils.Config config = LogUtils.getConfig();

    public static void log(int type, String tag, Object... contents) {
        LogUtils.log(type, tag, contents);
    }

    public static void print(Object... contents) {
        LogUtils.d(contents);
    }
}
