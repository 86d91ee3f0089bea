// Stand-in for WorkManager's R8 member name of SystemForegroundService as app.ui.TaskRunnable reads it
// (e = mNotificationManager); same package, so it reaches the real service's package-private field.
package androidx.work.impl.foreground;

import android.app.NotificationManager;

public final class ForegroundAccessors {
    private ForegroundAccessors() {
    }

    public static NotificationManager e(SystemForegroundService service) {
        return service.mNotificationManager;
    }
}
