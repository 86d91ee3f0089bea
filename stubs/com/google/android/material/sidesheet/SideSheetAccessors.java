// Stand-in for material's R8 member names of SideSheetBehavior as app.ui.AnimatorCallbacks reads them
// and app.tasks2.DispatchRunnable read them (x = setStateInternal, p = viewRef, a private field read
// reflectively, i = the view drag helper as p2.c_2, h = the state).
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class SideSheetAccessors {
    private SideSheetAccessors() {
    }

    public static void x(SideSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static p2.c_2 i(SideSheetBehavior behavior) {
        androidx.customview.widget.ViewDragHelper helper = behavior.getViewDragHelper();
        return helper == null ? null : new p2.c_2(helper);
    }

    public static int h(SideSheetBehavior behavior) {
        return behavior.getState();
    }

    public static Reference p(SideSheetBehavior behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
