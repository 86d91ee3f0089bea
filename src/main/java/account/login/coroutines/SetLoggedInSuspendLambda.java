/*
 * A two-argument suspend lambda that sets its x0.W_2 holder to true on each invoke. The LoginType
 * argument is cast but otherwise ignored. invoke creates a copy that shares the same holder and
 * runs invokeSuspend on it with Unit.
 */
package account.login.coroutines;

import kotlin.Unit;

public final class SetLoggedInSuspendLambda extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final x0.W_2 state;

    public SetLoggedInSuspendLambda(x0.W_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument is not stored, so the copy differs from this instance only in its
        // continuation.
        return new SetLoggedInSuspendLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a LoginType fails this cast, even though its value is never
        // used.
        SetLoggedInSuspendLambda setLoggedInSuspendLambda = (SetLoggedInSuspendLambda) create((LoginType) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        setLoggedInSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
