package cn.taltenex.mercury.pair;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.misc2.ResultKt;

/**
 * Error handler for the discovery flow: whatever the throwable, the pair state machine is
 * cancelled with the DiscoverFailed cause.
 */
public final class DiscoverFailedHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final PairViewModel viewModel;

    public DiscoverFailedHandler(PairViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collectorArg, Object throwableArg, Object continuationArg) {
        FlowCollector collector = (FlowCollector) collectorArg;
        Throwable throwable = (Throwable) throwableArg;
        Continuation continuation = (Continuation) continuationArg;
        // The collector and throwable are not used; the new handler runs to completion at once and
        // never suspends.
        DiscoverFailedHandler handler = new DiscoverFailedHandler(this.viewModel, continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        PairViewModel pairViewModel = this.viewModel;
        PairStateMachine pairStateMachine = pairViewModel.pairStateMachine;

        PairStateMachine.Event.Cancel cancel =
                new PairStateMachine.Event.Cancel(PairStateMachine.CancelCause.DiscoverFailed.INSTANCE);
        pairStateMachine.transition(cancel);

        return Unit.INSTANCE;
    }
}
