/*
 * Base for per-process application components. It holds the Application and the name of the
 * process it runs in, and requires subclasses to handle attachBaseContext and onCreate. The
 * configuration, low-memory, termination and trim callbacks are empty hooks that subclasses may
 * override.
 */
package app.connectivity3;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseApplication implements Lifecycle {
    public static final int $stable = 8;
    @NotNull
    private final Application application;
    @NotNull
    private final String processName;

    public BaseApplication(Application application, String processName) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(processName, "processName");
        this.application = application;
        this.processName = processName;
    }

    public abstract void attachBaseContext(Context context);

    @NotNull
    public final Application getApplication() {
        return this.application;
    }

    /**
     * True only when the process name is non-empty and equals the package name exactly, so a
     * process whose name adds a suffix after the package name gives false.
     */
    public final boolean isMainProcess() {
        return !TextUtils.isEmpty(this.processName) && Intrinsics.areEqual(this.processName, this.application.getPackageName());
    }

    public void onConfigurationChanged(@NotNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int i) {
    }
}
