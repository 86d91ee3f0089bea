/*
 * Suspend lambda run for each general status received by GlassesViewModel. When a pending pair
 * error code can be popped from storage, it reports a pair-success PairEvent through the app
 * analytics tracker. It then hands the status to mutableStatus. The pop means a stored code is
 * consumed on the first status, so later statuses do not report success again until a new code is
 * stored.
 */
package app.glasses;

import analytics.AnalyticsTracker;

import timber.log.Timber;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.PairEvent;
import cn.taltenex.mercury.connectivity.PairEventKt;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PairReportHandler extends SuspendLambda implements Function2<GeneralStatusRequest.GeneralStatus, Continuation<? super Unit>, Object> {
    public Object status;
    public final GlassesViewModel this$0;

    public PairReportHandler(GlassesViewModel glassesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PairReportHandler pairReportHandler = new PairReportHandler(this.this$0, continuation);
        // The status is stored untyped and cast back in invokeSuspend.
        pairReportHandler.status = obj;
        return pairReportHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(GeneralStatusRequest.GeneralStatus generalStatus, Continuation<? super Unit> continuation) {
        return ((PairReportHandler) create(generalStatus, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.status;
        GlassesViewModel glassesViewModel = this.this$0;
        // popPairErrorCode is called whatever it returns, so a pending code is consumed on the
        // first status that arrives.
        if (PairEventKt.popPairErrorCode(glassesViewModel.storage) != null) {
            Timber.d("report pair success");
            // The event is built from the same storage with the success flag set to true.
            PairEvent pairEventBuild = new PairEvent.Builder().build(glassesViewModel.storage, true);
            Intrinsics.checkNotNull(pairEventBuild);
            ((AnalyticsTracker) glassesViewModel.appAnalytics).track(pairEventBuild);
        }
        // This runs for every status, whether or not a pair event was tracked.
        glassesViewModel.mutableStatus.i(generalStatus);
        return Unit.INSTANCE;
    }
}
