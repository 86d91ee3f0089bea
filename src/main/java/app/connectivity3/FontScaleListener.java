/*
 * Configuration callback that refreshes ScaleUtils.baseScaledDensity from an activity it holds
 * only weakly.
 */
package app.connectivity3;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import app.misc.ScaleUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps {@link ScaleUtils} in sync when the font scale changes.
 */
public final class FontScaleListener implements ComponentCallbacks {
    /**
     * Weak, so this listener does not keep the activity alive; once the activity is collected,
     * changes are ignored.
     */
    public final WeakReference activityRef;

    public FontScaleListener(WeakReference weakReference) {
        this.activityRef = weakReference;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        Activity activity = (Activity) this.activityRef.get();
        // The update is skipped when the activity is gone or the reported font scale is not
        // positive. The stored value is the activity's current scaledDensity, not a figure derived
        // from fontScale.
        if (activity != null && configuration.fontScale > 0.0f) {
            ScaleUtils.baseScaledDensity = activity.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
