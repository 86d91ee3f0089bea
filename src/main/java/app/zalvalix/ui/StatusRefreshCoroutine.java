/*
 * Runs that check once each time it is launched. It reads the PrompterSettings singleton when
 * invokeSuspend executes, so the outcome follows the settings at that moment, not at creation. The
 * only state it keeps is the view model. create copies it into a new instance, and invoke runs
 * that instance's body straight through and returns Unit.
 */
package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import app.misc2.ResultKt;
import app.lorromex.PrompterSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Syncs the zalvalix status when connected and idle, otherwise clears it.
 */
public final class StatusRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalvalixViewModel viewModel;

    public StatusRefreshCoroutine(ZalvalixViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusRefreshCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StatusRefreshCoroutine coroutine = (StatusRefreshCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the settings are touched.
        ResultKt.throwOnFailure(obj);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        boolean connected = settings.isConnected();
        ZalvalixViewModel viewModel = this.viewModel;
        // Example: connected with isBusy true leads to clearStatus; both flags have to line up for
        // syncStatus to run.
        if (connected && !settings.isBusy()) {
            viewModel.syncStatus();
        } else {
            viewModel.clearStatus();
        }
        return Unit.INSTANCE;
    }
}
