/*
 * When navigation reaches the pairing destination, resumes PrompterMessageRouter and, if the
 * cached general status carries a non-empty device name, opens the fragment's app dialog with that
 * name. invoke wraps each NavDestination in a new instance via create and runs invokeSuspend at
 * once. Every other destination is ignored.
 */
package app.glasses;

import app.connection2.NavDestination;
import app.connection2.PairDestination;
import app.glass.PrompterMessageRouter;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GeneralStatusDeviceNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the destination given to create.
     */
    public Object L$0;

    public final GlassesFragment fragment;

    public GeneralStatusDeviceNameUpdater(GlassesFragment fragment, Continuation completion)
    {
        super(2, completion);

        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object p3, Continuation p4) {
        GeneralStatusDeviceNameUpdater sushi = new GeneralStatusDeviceNameUpdater(this.fragment, p4);
        sushi.L$0 = p3;
        return sushi;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        GeneralStatusDeviceNameUpdater sushi = (GeneralStatusDeviceNameUpdater) create((NavDestination) p1, (Continuation) p2);
        sushi.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspendThing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavDestination value = (NavDestination) this.L$0;
        // The match uses equals against the singleton, so only the pairing destination triggers
        // anything below.
        if (PairDestination.INSTANCE.equals(value)) {
            Object scope = PrompterMessageRouter.scope;
            // Unpausing happens on every pairing event, even when no dialog follows.
            PrompterMessageRouter.setPaused(false);
            GeneralStatusRepository repository = GeneralStatusRepository.INSTANCE;

            String custom = null;

            // Reads the current value only. A null status leaves custom null, which skips the
            // dialog.
            GeneralStatusRequest.GeneralStatus status
                    = repository.getGeneralStatus().getValue();

            if (status != null) {
                custom = status.getDeviceName();
            }

            // Both null and empty names are skipped, so the dialog never opens with an empty name.
            if (custom != null && custom.length() > 0) {
                this.fragment.showAppDialog(custom);
            }
        }
        return Unit.INSTANCE;
    }
}
