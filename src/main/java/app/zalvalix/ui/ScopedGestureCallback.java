package app.zalvalix.ui;

import app.connectivity2.GestureState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The drag callback detectGestures passes, with the pointer-input scope for the area's size. Mode 0
 * consumes the change, adds the drag amount to the shared state and stores the pointer's place
 * across the width (clamped to 0..1), as the slider drag handlers measure it.
 */
public final class ScopedGestureCallback extends Lambda implements Function2 {
    public final b1.D_2 scope;
    public final GestureState state;
    public final int mode;

    public ScopedGestureCallback(b1.D_2 scope, GestureState state, int mode) {
        super(2);
        this.scope = scope;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object changeObj, Object dragAmountObj) {
        b1.p_2 change = (b1.p_2) changeObj;
        long dragAmount = ((P0.c_2) dragAmountObj).a;
        change.a();
        GestureState gestureState = this.state;
        gestureState.dragging = true;
        gestureState.totalDx += P0.c_2.d(dragAmount);
        gestureState.totalDy += P0.c_2.e(dragAmount);
        int width = (this.scope.w >> 32);
        if (width > 0) {
            gestureState.fraction = app.misc.Q5_2.f(P0.c_2.d(change.c) / (float) width, 0.0F, 1.0F);
        }
        return Unit.INSTANCE;
    }
}
