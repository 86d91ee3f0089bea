/*
 * Click handlers that open a gesture settings screen. The shared trackpadLauncher (mode 0) starts
 * the trackpad settings activity, and gestureLauncher (any other mode) starts the key settings
 * activity. ActivityUtils starts them without a context from the caller, and the clicked view is
 * only checked for null.
 */
package app.gesture.settings;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureTrackpadSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsActivityLauncher extends Lambda implements Function1 {
    public static final SettingsActivityLauncher gestureLauncher;
    public static final SettingsActivityLauncher trackpadLauncher;
    public final int mode;

    static {
        // The first argument is the Lambda arity of 1, and the second is the mode.
        trackpadLauncher = new SettingsActivityLauncher(1, 0);
        gestureLauncher = new SettingsActivityLauncher(1, 1);
    }

    public SettingsActivityLauncher(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any mode other than 0 opens the key settings screen.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityUtils.startActivity(MarsGestureTrackpadSettingsActivity.class);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityUtils.startActivity(MarsGestureKeySettingsActivity.class);
                return Unit.INSTANCE;
        }
    }
}
