// Stand-in for media3-ui's R8 member name of DefaultTimeBar as app.tasks2.DispatchRunnable calls it
// (d = stopScrubbing, private, called reflectively).
package androidx.media3.ui;

import java.lang.reflect.Method;

public final class TimeBarAccessors {
    private TimeBarAccessors() {
    }

    public static void d(DefaultTimeBar timeBar, boolean canceled) {
        try {
            Method method = DefaultTimeBar.class.getDeclaredMethod("stopScrubbing", boolean.class);
            method.setAccessible(true);
            method.invoke(timeBar, canceled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
