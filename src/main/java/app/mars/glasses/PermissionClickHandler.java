/*
 * Handles clicks on the glasses screen while no device is connected. If the required permissions
 * are granted, it asks the view model to check for a bound device; otherwise it posts
 * DefaultHolder on the default EventBus. Both classId branches run the same code.
 */
package app.mars.glasses;

import android.content.Context;
import android.view.View;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.connectivity3.DefaultHolder;
import app.misc.GalleryUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PermissionClickHandler extends Lambda implements Function1 {
    public final int classId;
    public final MarsGlassesFragment this$0;
    /**
     * Captured at construction, so it reflects the connection state when the handler was built,
     * not at click time. A true value makes every click a no-op.
     */
    public final boolean $isConnected;

    public PermissionClickHandler(boolean z, MarsGlassesFragment marsGlassesFragment, int i) {
        super(1);
        this.classId = i;
        this.$isConnected = z;
        this.this$0 = marsGlassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = this.$isConnected;
        MarsGlassesFragment marsGlassesFragment = this.this$0;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (!z) {
                    Context requireContext = marsGlassesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // Permissions are checked on each click. With them granted, checkBoundDevice
                    // runs. Without them, only the DefaultHolder.INSTANCE event is posted, for any
                    // EventBus subscriber to handle, and no device check is made.
                    if (GalleryUtils.hasRequiredPermissions(requireContext)) {
                        marsGlassesFragment.getMarsGlassesViewModel().checkBoundDevice();
                    } else {
                        EventBus.getDefault().post(DefaultHolder.INSTANCE);
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (!z) {
                    Context requireContext2 = marsGlassesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    if (GalleryUtils.hasRequiredPermissions(requireContext2)) {
                        marsGlassesFragment.getMarsGlassesViewModel().checkBoundDevice();
                    } else {
                        EventBus.getDefault().post(DefaultHolder.INSTANCE);
                    }
                }
                return unit;
        }
    }
}
