/*
 * When run, hands a new FadeAnimationCoroutine, carrying the item provider and flag, to ye.A_2.w
 * together with the stored scope. It then returns Unit without waiting for the fade.
 */
package app.zalvalix.ui;

import kotlin.Unit;

public final class PromptStartCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final Z.d_2 $itemProvider;
    public final boolean $listState;
    public final De.c_2 $scope;

    /**
     * The first argument, named repository here, is kept as $scope and is the scope passed along
     * with the fade coroutine.
     */
    public PromptStartCoroutine(De.c_2 repository, Z.d_2 itemProvider, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$scope = repository;
        this.$itemProvider = itemProvider;
        this.$listState = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.misc2.N2_2.b(obj);
        // The fade coroutine is built with a null continuation. This coroutine never suspends, so
        // it finishes as soon as the call returns.
        ye.A_2.w(this.$scope, null, null, new FadeAnimationCoroutine(this.$itemProvider, this.$listState, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PromptStartCoroutine(this.$scope, this.$itemProvider, this.$listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PromptStartCoroutine)create((ye.x_2)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
