// Stand-in for utilcode's Utils.getApp() under an invented name: the application, looked up on first use.
package app.connectivity3;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AppHolder {
    public static final Lazy<Application> application = LazyKt.lazy(Utils::getApp);
}
