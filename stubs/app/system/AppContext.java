// Stand-in for AndroidUtilCode (com.blankj.utilcode.util) statics under an invented name: hands on to the real library.
package app.system;

import android.content.Intent;
import com.blankj.utilcode.util.*;

public final class AppContext {
    public static Intent createAppSettingsIntent(String packageName, boolean isNewTask) { return IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, isNewTask); }
}
