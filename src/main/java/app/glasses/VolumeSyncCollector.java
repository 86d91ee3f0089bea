/*
 * Suspend block that takes a map of integer keys to integer values and passes each pair to
 * GeneralStatusRepository.setVolume. Any exception is ignored, so one failed pair does not stop
 * the rest. create stores the map in L$0 and invoke runs a fresh instance at once.
 */
package app.glasses;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

import java.util.Map;
import java.util.Set;

import app.misc2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class VolumeSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 matches the two arguments of invoke.
        VolumeSyncCollector volumeSyncCollector = new VolumeSyncCollector(2, continuation);
        volumeSyncCollector.L$0 = obj;
        return volumeSyncCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VolumeSyncCollector volumeSyncCollector = (VolumeSyncCollector) create((Map) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        volumeSyncCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Entries are handled in the map's own iteration order; an empty map does nothing.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.L$0).entrySet()) {
            // Keys and values are read as Number, so any numeric type is accepted, and intValue
            // truncates, for example 3.7 becomes 3.
            int iIntValue = ((Number) entry.getKey()).intValue();
            int iIntValue2 = ((Number) entry.getValue()).intValue();
            try {
                // A failure for one key is dropped and the loop goes on to the next entry.
                GeneralStatusRepository.INSTANCE.setVolume(iIntValue, iIntValue2);
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }

    public VolumeSyncCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
