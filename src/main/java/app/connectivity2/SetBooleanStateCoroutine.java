/*
 * Coroutine body that writes one boolean, fixed at construction, into the owner's visibleFlow.
 * create copies the owner and the flag into a new instance. invoke runs that instance straight
 * away and returns Unit; the body has no suspension point.
 */
package app.connectivity2;

import Be.W0_2;

import app.misc2.N2_2;
import kotlin.Unit;

public final class SetBooleanStateCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixViewModel owner;
    /**
     * This flag is the only payload. It is written to visibleFlow, which the owner also exposes
     * through visibleFlowReader, not to the owner's loading state.
     */
    public final boolean $loading;

    public SetBooleanStateCoroutine(ZalvalixViewModel owner, boolean loading, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.$loading = loading;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SetBooleanStateCoroutine(this.owner, this.$loading, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetBooleanStateCoroutine setBooleanStateCoroutine = (SetBooleanStateCoroutine) create((ye.x_2) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        setBooleanStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        W0_2 mutableStateFlow2 = this.owner.visibleFlow;
        Boolean bool = Boolean.valueOf(this.$loading);
        mutableStateFlow2.getClass();
        // j is called with null as its first argument and the new Boolean. The getClass() call
        // before it only forces a null check on visibleFlow.
        mutableStateFlow2.j(null, bool);
        return Unit.INSTANCE;
    }
}
