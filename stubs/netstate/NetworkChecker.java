// Stand-in for AndroidUtilCode's NetworkUtils.isConnected under an invented name: hands on to the real library.
package netstate;

public final class NetworkChecker {
    public static boolean isNetworkAvailable() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}
