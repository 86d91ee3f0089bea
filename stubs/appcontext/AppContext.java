// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package appcontext;

import android.app.Application;
import android.content.Context;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static final Application appContext = Utils.getApp();
    public static Application getApplication() { return Utils.getApp(); }
    public static Application getApp() { return Utils.getApp(); }
    public static Application getInstance() { return Utils.getApp(); }
    public static final Application context = Utils.getApp();
}
