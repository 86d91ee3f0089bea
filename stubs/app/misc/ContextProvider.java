// Stand-in for AndroidUtilCode's Utils.getApp under an invented name: hands on to the real library.
package app.misc;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public final class ContextProvider {
    private ContextProvider() {
    }

    public static Application getAppContext() {
        return Utils.getApp();
    }
}
