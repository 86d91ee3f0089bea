/*
 * Computes a text size factor from $extent and the current value in field a of $offset via
 * ZalvalixViewModel.computeTextSizeFactor, and stores it in field a of $scaleStart; only Unit is
 * returned, so the result is visible solely through the object passed in as $scaleStart.
 */
package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.misc2.N2_2;
import kotlin.Unit;

public final class FloatUpdateCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ne.t_2 $scaleStart;
    public final ZalvalixViewModel $this_textUpdateListenerFor;
    public final float $extent;
    public final ne.t_2 $offset;

    public FloatUpdateCoroutine(ne.t_2 floatRef, ZalvalixViewModel zalvalixViewModel, float f, ne.t_2 floatRef2, kotlin.coroutines.Continuation y) {
        super(2, y);
        this.$scaleStart = floatRef;
        this.$this_textUpdateListenerFor = zalvalixViewModel;
        this.$extent = f;
        this.$offset = floatRef2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation y) {
        return new FloatUpdateCoroutine(this.$scaleStart, this.$this_textUpdateListenerFor, this.$extent, this.$offset, y);
    }


    @Override
    public final Object invoke(Object d2, Object y) {
        // The first argument is cast to ye.x_2, so any other type throws ClassCastException before
        // the body runs.
        return ((FloatUpdateCoroutine) create((ye.x_2) d2, (kotlin.coroutines.Continuation) y)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        // $offset is read when the body runs, not when the instance is built, so changes made to
        // it in between are picked up.
        float offset = this.$offset.a;
        this.$scaleStart.a = ZalvalixViewModel.computeTextSizeFactor(this.$extent, offset);
        return Unit.INSTANCE;
    }
}
