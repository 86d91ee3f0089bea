// Stand-in for material's R8 member names of BottomSheetBehavior as app.ui.AnimatorCallbacks reads them
// (K = setStateInternal, U = viewRef); same package, so it reaches the real behavior's package-private members.
package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

public final class BottomSheetAccessors {
    private BottomSheetAccessors() {
    }

    public static void K(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static Reference U(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }
}
