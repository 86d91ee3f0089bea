// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package misc;

import android.app.Application;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Application get() { return Utils.getApp(); }
}
