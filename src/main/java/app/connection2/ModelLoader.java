package app.connection2;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.QuickSettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import app.misc2.N2_2;

/**
 * Quick settings' volume job: collects the glasses' volume map for as long as its scope lives and
 * hands each non-null map to VolumeUpdateHandler, which sets the mode label and the volume bar. A
 * newer map cancels the handling of the previous one.
 */
public final class ModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final QuickSettingsActivity activity;

    public ModelLoader(QuickSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModelLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                N2_2.b(obj);
                this.label = 1;
                // The map is null until the first status report arrives; the handler needs a map.
                Object result = FlowKt.collectLatest(FlowKt.filterNotNull(GeneralStatusRepository.INSTANCE.getVolumeMap()),
                        new VolumeUpdateHandler(this.activity, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                N2_2.b(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
