/*
 * Suspend lambda that turns each incoming AppInfo list into a set and stores it in
 * AppMarketManager.pendingState. PruneStatusMapsCoroutine reads that set to decide which package
 * records to keep.
 */
package app.manager;

import app.device.flow.MutableStateFlow2;
import app.install.AppInfo;
import app.misc2.ResultChecks;
import collections.CollectionUtils;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetUpdateCoroutine extends SuspendLambda implements Function2<List<? extends AppInfo>, Continuation<? super Unit>, Object> {
    public Object input;


    public SetUpdateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetUpdateCoroutine setUpdateCoroutine = new SetUpdateCoroutine(2, continuation);
        // The list given to create waits here until invokeSuspend casts it back.
        setUpdateCoroutine.input = obj;
        return setUpdateCoroutine;
    }


    @Override
    public final Object invoke(List<? extends AppInfo> list, Continuation<? super Unit> continuation) {
        return ((SetUpdateCoroutine) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        List list = (List) this.input;
        MutableStateFlow2 mutableStateFlow2 = AppMarketManager.pendingState;
        MutableStateFlow2 mutableStateFlow22 = mutableStateFlow2;
        Set set = CollectionUtils.toSet((Iterable) list);
        mutableStateFlow22.getClass();
        // Each call replaces the previous set rather than merging with it. An empty list stores an
        // empty, non-null set, which makes a later prune drop every status and progress record.
        mutableStateFlow22.setValue(null, set);
        return Unit.INSTANCE;
    }
}
