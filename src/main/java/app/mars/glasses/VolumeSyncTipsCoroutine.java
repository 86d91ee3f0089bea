/*
 * A coroutine body that ignores its argument and, when run, only hands a fixed tips message to
 * zf.d_2.a's a method before returning Unit. It reads and writes no fragment, view or view model
 * state.
 */
package app.mars.glasses;

import app.misc2.N2_2;
import kotlin.Unit;

public final class VolumeSyncTipsCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public VolumeSyncTipsCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The template's arity is ignored. Every created instance uses arity 2 and keeps nothing
        // from the argument.
        return new VolumeSyncTipsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to Be.k_2 only rejects other types, since create drops the value right after.
        VolumeSyncTipsCoroutine volumeSyncTipsCoroutine = (VolumeSyncTipsCoroutine) create((Be.k_2) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        volumeSyncTipsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        zf.d_2.a.a("show volume sync switch tips dialog..");
        return Unit.INSTANCE;
    }
}
