// Stand-in for androidx.window's SidecarCompat.FirstAttachAdapter under an invented name: once the
// activity's window is attached and has a token, registers the activity with the extension (the
// real adapter class is not public, so its few lines are repeated here).
package app.media;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    private final LayoutExtension extension;
    private final Activity activity;

    public WindowAttachListener(LayoutExtension extension, Activity activity) {
        this.extension = extension;
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        Window window = activity.getWindow();
        IBinder token = window != null && window.getAttributes() != null ? window.getAttributes().token : null;
        if (token != null) {
            extension.onListenerAdded(token, activity);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
