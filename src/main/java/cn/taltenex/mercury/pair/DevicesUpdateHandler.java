package cn.taltenex.mercury.pair;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

/**
 * Pushes each emitted device list into the view model's dialogState.
 */
public final class DevicesUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object devices;

    public final PairViewModel viewModel;

    public DevicesUpdateHandler(PairViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DevicesUpdateHandler handler = new DevicesUpdateHandler(this.viewModel, continuation);
        // The list is stored on the new instance because invokeSuspend reads it from there.
        handler.devices = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DevicesUpdateHandler handler =
                (DevicesUpdateHandler) create((List) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // The list is passed on as is, including when it is empty.
        List list = (List) this.devices;
        this.viewModel.updateDialogState(list);

        return Unit.INSTANCE;
    }
}
