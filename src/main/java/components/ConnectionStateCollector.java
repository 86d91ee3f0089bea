package components;

import app.connection2.GeneralStatusUpdateHandler;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.QuickSettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Quick settings' lifecycle job: collects the glasses' general status for as long as the activity's
 * lifecycle scope lives and hands each snapshot to GeneralStatusUpdateHandler, which copies it into the
 * controls. A newer snapshot cancels the handling of the previous one.
 */
public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final QuickSettingsActivity activity;

    public ConnectionStateCollector(QuickSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                app.misc2.N2_2.b(obj);
                this.label = 1;
                Object result = FlowKt.collectLatest(GeneralStatusRepository.INSTANCE.getGeneralStatus(),
                        new GeneralStatusUpdateHandler(this.activity, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                app.misc2.N2_2.b(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
