package app.zalvalix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The drag-start callback detectGestures passes: the detector's default, which takes the start
 * offset and keeps nothing (the drag is recorded by the end and move callbacks).
 */
public final class StatelessGestureCallback extends Lambda implements Function1 {
    public static final StatelessGestureCallback INSTANCE = new StatelessGestureCallback();

    public StatelessGestureCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object offset) {
        return Unit.INSTANCE;
    }
}
