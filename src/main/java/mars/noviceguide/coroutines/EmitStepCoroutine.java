/*
 * Suspend block that ignores its String argument and sends StepCompleted.INSTANCE, together with
 * null, to updateState on the view model's pendingState. It finishes in one step without
 * suspending. create builds a new instance bound to the same view model each time.
 */
package mars.noviceguide.coroutines;

import app.misc2.ResultKt;

import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EmitStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarsNoviceGuideViewModel viewModel;

    public EmitStepCoroutine(MarsNoviceGuideViewModel marsNoviceGuideViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = marsNoviceGuideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitStepCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast only checks the argument type. The string is never stored or used.
        return ((EmitStepCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is the same update as index 0 of NoviceGuideActivityLambda, so both paths feed
        // pendingState the same value.
        viewModel.pendingState.updateState(null, StepCompleted.INSTANCE);
        return Unit.INSTANCE;
    }
}
