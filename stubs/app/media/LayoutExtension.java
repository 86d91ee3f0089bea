// Stand-in for androidx.window's sidecar extension (SidecarCompat, in the form of window 1.0 where the
// backend registers with the window token itself) under an invented name: hands on to the real
// androidx.window.layout.adapter.sidecar.SidecarCompat of the window library on the class path.
package app.media;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;

import androidx.window.layout.adapter.sidecar.ExtensionInterfaceCompat;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public class LayoutExtension {
    private final SidecarCompat sidecar;

    public LayoutExtension(SidecarCompat sidecar) {
        this.sidecar = sidecar;
    }

    public LayoutExtension(Context context) {
        this(new SidecarCompat(context));
    }

    /** setExtensionCallback: layout changes go to the callback when it is an extension callback. */
    public void setLayoutChangeCallback(Object callback) {
        if (callback instanceof ExtensionInterfaceCompat.ExtensionCallbackInterface) {
            sidecar.setExtensionCallback((ExtensionInterfaceCompat.ExtensionCallbackInterface) callback);
        }
    }

    /** register(windowToken, activity): starts layout updates for the activity's window. */
    public void onListenerAdded(IBinder windowToken, Activity activity) {
        sidecar.register(windowToken, activity);
    }

    /** onWindowLayoutChangeListenerRemoved(activity). */
    public void onListenerRemoved(Activity activity) {
        sidecar.onWindowLayoutChangeListenerRemoved(activity);
    }
}
