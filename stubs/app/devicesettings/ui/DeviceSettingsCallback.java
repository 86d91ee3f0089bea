// Stand-in for navigation-compose's PopulateVisibleList lifecycle observer (an R8 lambda under a renamed name):
// keeps a back-stack entry in the visible list while it is started.
package app.devicesettings.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DeviceSettingsCallback implements LifecycleEventObserver {
    public final H0.u_2 visibleEntries;
    public final Object entry;
    public final boolean isInspecting;

    public DeviceSettingsCallback(H0.u_2 visibleEntries, Object entry, boolean isInspecting) {
        this.visibleEntries = visibleEntries;
        this.entry = entry;
        this.isInspecting = isInspecting;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (isInspecting && !visibleEntries.contains(entry)) {
            visibleEntries.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
            visibleEntries.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            visibleEntries.remove(entry);
        }
    }
}
