package app.zalvalix.ui;

import app.connectivity2.GestureState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The drag-end callback detectGestures passes. Mode 0 marks the drag in the shared state as over;
 * the distance and position it reached stay readable.
 */
public final class StateGestureCallback extends Lambda implements Function0 {
    public final GestureState state;
    public final int mode;

    public StateGestureCallback(GestureState state, int mode) {
        super(0);
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        this.state.dragging = false;
        return Unit.INSTANCE;
    }
}
