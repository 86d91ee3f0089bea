/*
 * A coroutine body that writes the captured set into the preferences object it is run on, under
 * AppMarketManager.appMarketViewedAppsKey, and finishes without suspending. invoke calls create,
 * which builds a new instance for the same set and stores the preferences argument in L$0, and
 * then runs that instance with Unit.
 */
package app.manager;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

/**
 * Stores the names set under AppRepository.APP_SET_KEY on the androidx.datastore.preferences.core.MutablePreferences receiver given to invoke.
 */
public final class PersistSetFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;
    public final Set names;

    public PersistSetFunction(Set set, Continuation continuation) {
        super(2, continuation);
        this.names = set;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation
    ) {
        PersistSetFunction persistSetFunction =
                new PersistSetFunction(this.names, continuation);
        // invokeSuspend takes its receiver from L$0, so create must set it before the body runs; a
        // body run on an instance that create did not prepare would hit a null receiver.
        persistSetFunction.L$0 = obj;
        return persistSetFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PersistSetFunction persistSetFunction = (PersistSetFunction) create(
                (androidx.datastore.preferences.core.MutablePreferences) obj,
                (Continuation) obj2
        );
        Unit unit = Unit.INSTANCE;
        persistSetFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).
                set(AppMarketManager.appMarketViewedAppsKey, this.names);
        return Unit.INSTANCE;
    }
}
