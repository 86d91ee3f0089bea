/*
 * A coroutine step that takes a list and returns a new E0_2 wrapping an AppVersionEnricher built
 * from that list, without suspending. invoke goes through create, which makes a fresh instance for
 * each call and stores the list in L$0 for invokeSuspend to read.
 */
package app.manager;

import Be.E0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class WifiListFlowMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;

    public WifiListFlowMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        WifiListFlowMapper mapper = new WifiListFlowMapper(2, continuation);
        mapper.L$0 = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WifiListFlowMapper mapper = (WifiListFlowMapper) create(
                (List) obj,
                (Continuation) obj2
        );
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // invoke casts its first argument to List before create stores it, so a value of any other
        // type fails there rather than here.
        List list = (List) this.L$0;
        return new E0_2(
                new AppVersionEnricher(
                        list,
                        null
                )
        );
    }
}
