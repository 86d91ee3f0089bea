// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package network;

import com.blankj.utilcode.util.*;

public final class AppContext {
    public static void post(Runnable runnable) { ThreadUtils.runOnUiThread(runnable); }
}
