// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.support;

import android.app.Activity;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Activity getTopActivity() { return ActivityUtils.getTopActivity(); }
}
