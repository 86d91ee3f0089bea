/*
 * Copies each general status emitted by the debounced GeneralStatusRepository flow into
 * ConnectionViewModel.connectionState. ConnectionViewModel collects that flow with this lambda in
 * viewModelScope. Each emission goes through invoke, which binds the status into a fresh instance
 * via create and then runs invokeSuspend at once. Storing the first status switches
 * GeneralStatusTimeout's delay from 0 to 1000 ms.
 */
package app.connectivity2;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class GeneralStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted GeneralStatus, set by create on the copy that handles it.
     */
    public Object status;

    public final ConnectionViewModel viewModel;

    public GeneralStatusCollector(ConnectionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GeneralStatusCollector collector = new GeneralStatusCollector(viewModel, completion);
        collector.status = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        GeneralStatusCollector collector = (GeneralStatusCollector) create((GeneralStatusRequest.GeneralStatus) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) this.status;
        // A null connectionState means no status has arrived yet; this write ends that state.
        this.viewModel.connectionState.setValue(status);
        return Unit.INSTANCE;
    }
}
