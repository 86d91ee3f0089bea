// Stand-in for material's R8 member names of BottomSheetBehavior as app.ui.AnimatorCallbacks reads them
// (K = setStateInternal, U = viewRef) and app.ui.TaskRunnable calls it (M = startSettling, private, called
// reflectively); same package, so it reaches the real behavior's package-private members.
package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

public final class BottomSheetAccessors {
    private BottomSheetAccessors() {
    }

    public static void K(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static void M(BottomSheetBehavior behavior, android.view.View child, int state, boolean isReleasingView) {
        try {
            java.lang.reflect.Method method = BottomSheetBehavior.class.getDeclaredMethod("startSettling",
                    android.view.View.class, int.class, boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, child, state, isReleasingView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Reference U(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }
}
