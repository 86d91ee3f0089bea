/*
 * Ends AliPayBleHelper's general-status chain by passing each status to
 * AliPayBleHelper.generalStatusState, the state that GeneralStatusDelaySelector checks for null.
 * create puts the status into a fresh instance, and invoke runs invokeSuspend on it once. Nothing
 * here logs or talks to Flutter.
 */
package alipay.bridge;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import app.misc2.N2_2;
import kotlin.Unit;

public final class GeneralStatusForwarder extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set by create and cast to GeneralStatusRequest.GeneralStatus in invokeSuspend.
     */
    public Object status;

    public GeneralStatusForwarder(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralStatusForwarder generalStatusForwarder = new GeneralStatusForwarder(2, continuation);
        // A new instance for each value keeps statuses that arrive one after another in separate
        // fields.
        generalStatusForwarder.status = obj;
        return generalStatusForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a GeneralStatus; any other type throws ClassCastException before the state
        // is touched.
        GeneralStatusForwarder forwarder = (GeneralStatusForwarder) create((GeneralStatusRequest.GeneralStatus) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        forwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // The status is passed on unchanged, with no filtering or comparison against the previous
        // value.
        AliPayBleHelper.generalStatusState.i((GeneralStatusRequest.GeneralStatus) this.status);
        return Unit.INSTANCE;
    }
}
