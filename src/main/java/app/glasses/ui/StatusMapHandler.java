/*
 * Two-argument suspend block that passes each status map it receives to
 * GlassesVoiceFragment.updateSeekBars for its owner fragment. invoke builds a fresh instance
 * through create, which stores the map in value, then runs invokeSuspend at once and returns Unit.
 */
package app.glasses.ui;

import java.util.Map;
import kotlin.Unit;

public final class StatusMapHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final GlassesVoiceFragment owner;

    public StatusMapHandler(GlassesVoiceFragment glassesVoiceFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = glassesVoiceFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StatusMapHandler statusMapHandler = new StatusMapHandler(this.owner, continuation);
        statusMapHandler.value = obj;
        return statusMapHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Map and the second a Continuation; any other type throws
        // ClassCastException before updateSeekBars is reached.
        StatusMapHandler statusMapHandler = (StatusMapHandler) create((Map) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        statusMapHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        GlassesVoiceFragment.updateSeekBars(this.owner, (Map) this.value);
        return Unit.INSTANCE;
    }
}
