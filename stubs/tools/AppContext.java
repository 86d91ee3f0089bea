// Stand-in for AndroidUtilCode statics under an invented name: format is StringUtils.format.
package tools;

import com.blankj.utilcode.util.StringUtils;

public final class AppContext {
    public static String format(String text, Object... args) {
        return StringUtils.format(text, args);
    }
}
