// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package util;

import com.blankj.utilcode.util.*;

public final class NetworkUtils {
    public static boolean isNetworkAvailable() { return com.blankj.utilcode.util.NetworkUtils.isConnected(); }
}
