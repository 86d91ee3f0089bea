// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package resources;

import com.blankj.utilcode.util.*;

public final class AppContext {
    public static String getString(int resId, Object... formatArgs) { return StringUtils.getString(resId, formatArgs); }
}
