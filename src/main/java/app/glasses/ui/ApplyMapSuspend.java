/*
 * Coroutine body that takes a Map and hands it to GlassesVoiceFragment.updateSeekBars for owner.
 * create builds a fresh instance bound to the same fragment and stores the incoming map in it;
 * invokeSuspend then reads that map back. The body never suspends, so invoke runs it at once and
 * returns Unit.
 */
package app.glasses.ui;

import app.misc2.ResultChecks;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyMapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object map;
    public final GlassesVoiceFragment owner;

    public ApplyMapSuspend(GlassesVoiceFragment brightnessStore, Continuation continuation2) {
        super(2, continuation2);
        owner = brightnessStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ApplyMapSuspend applyMapSuspend = new ApplyMapSuspend(owner, continuation2);
        applyMapSuspend.map = obj;
        return applyMapSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Map here, so any other type fails with ClassCastException
        // before the body runs.
        ApplyMapSuspend applyMapSuspend = (ApplyMapSuspend) create((Map) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyMapSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the map is read or any seek bar
        // is touched.
        ResultChecks.throwOnFailure(obj);
        Map map = (Map) this.map;
        GlassesVoiceFragment.updateSeekBars(owner, map);
        return Unit.INSTANCE;
    }
}
