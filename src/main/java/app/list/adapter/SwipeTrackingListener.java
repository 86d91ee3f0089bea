/*
 * Keeps SwipeRegistry.openLayouts in step with SwipeLayout callbacks and picks a follow-up action
 * from release velocity. Method a calls beforeOpen and then adds a layout only if it is not
 * already listed. Method b removes the layout, and c reacts to horizontal speed.
 */
package app.list.adapter;

import app.countdown2.SwipeRegistry;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ne.z_2;

/*  Gestores de swipe                                                     */
/* ====================================================================== */
public final class SwipeTrackingListener implements q8.i_2 {

    @Override
    public void a(SwipeLayout layout) {
        if (layout != null) {
            SwipeRegistry.beforeOpen();
            ArrayList rawList = SwipeRegistry.openLayouts;
            if (!rawList.contains(layout)) rawList.add(layout);
        }
    }

    @Override
    public void b(SwipeLayout layout) {
        z_2.a(SwipeRegistry.openLayouts).remove(layout);
    }

    @Override
    public void d(SwipeLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
    }

    @Override
    public void c(SwipeLayout layout, float xvel) {
        if (layout == null) return;
        float density = layout.getContext().getResources().getDisplayMetrics().density;
        // Only the fast limit scales with density: at density 2.0 it is 400, so an xvel of -450
        // calls h(Right), 30 calls c(), and 120 does nothing.
        float threshold = 200 * density;
        if (Math.abs(xvel) >= threshold) {
            layout.h(q8.f_2.Right);
        } else if (Math.abs(xvel) < 50.0f) {
            layout.c();
        }
    }
}
