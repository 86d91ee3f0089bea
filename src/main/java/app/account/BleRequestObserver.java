/*
 * Coroutine block that DeviceBindingViewModel chains after each device change. Each run calls
 * b(null) on the job held in the owner's timerJob, if there is one. It then builds a new chain on
 * BleRequestPipeline.INSTANCE.observe() through RequestPipelineFlow, WrappedRequestFlow and
 * Be.m_2. The chain ends in a PayloadCommandHandler bound to the same owner, and the job returned
 * by Be.H_2.y is stored in timerJob.
 */
package app.account;

import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.device.data.Device;

import app.misc2.N2_2;
import kotlin.Unit;

public final class BleRequestObserver extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public final DeviceBindingViewModel owner;

    public BleRequestObserver(
            DeviceBindingViewModel deviceBindingViewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.owner = deviceBindingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return
                new BleRequestObserver(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh copy through create and runs its body at once, returning Unit whatever
        // invokeSuspend gave back.
        BleRequestObserver observer = (BleRequestObserver) create((Device) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    // 设备变化后取消旧的监听并重新订阅 BLE 请求
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        DeviceBindingViewModel viewModel = owner;
        ye.h0_2 previousJob = viewModel.timerJob;
        // timerJob is never set in the constructor, so on the first run it is null and this step
        // is skipped.
        if (previousJob != null) {
            previousJob.b(null);
        }
        kotlinx.coroutines.flow.Flow pipelineFlow = BleRequestPipeline.INSTANCE.observe();
        RequestPipelineFlow requestFlow = new RequestPipelineFlow(pipelineFlow, 6);
        WrappedRequestFlow wrappedFlow = new WrappedRequestFlow(requestFlow, 0);
        Be.m_2 messageFlow = new Be.m_2(wrappedFlow, 29);
        PayloadCommandHandler requestCollector = new PayloadCommandHandler(viewModel, null);
        // Replacing timerJob keeps a reference to only the newest subscription, which is the job
        // the next run will pass to b(null).
        viewModel.timerJob = Be.H_2.y(new Be.M_2(7, messageFlow, requestCollector),
                viewModel.scope);

        return Unit.INSTANCE;
    }
}
