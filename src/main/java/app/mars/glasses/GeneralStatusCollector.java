/*
 * Handles each general status from the glasses by first reporting a pairing success to analytics
 * when storage still yields a pair error code, then publishing the status to the view model's
 * mutableStatusFlow. create captures the view model and stores the status in value. invoke builds
 * a new instance through create and runs invokeSuspend once. invokeSuspend reads value back, so
 * the analytics step always runs before the status is published.
 */
package app.mars.glasses;

import analytics.AnalyticsTracker;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.PairEvent;
import cn.taltenex.mercury.connectivity.PairEventKt;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

public final class GeneralStatusCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;
    public final MarsGlassesViewModel viewModel;

    public GeneralStatusCollector(MarsGlassesViewModel marsGlassesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = marsGlassesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralStatusCollector generalStatusCollector = new GeneralStatusCollector(this.viewModel, continuation);
        generalStatusCollector.value = obj;
        return generalStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // An argument that is not a GeneralStatus fails this cast before any instance is built.
        GeneralStatusCollector generalStatusCollector = (GeneralStatusCollector) create((GeneralStatusRequest.GeneralStatus) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        generalStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.value;
        MarsGlassesViewModel marsGlassesViewModel = this.viewModel;
        // A non-null code from popPairErrorCode is the only trigger for the pair-success report.
        // With no code, the report is skipped and the status is still published.
        if (PairEventKt.popPairErrorCode(marsGlassesViewModel.storage) != null) {
            zf.d_2.a.a("report pair success");
            // The builder reads storage with a true flag and may return null. In that case nothing
            // is tracked.
            PairEvent pairEventBuild = new PairEvent.Builder().build(marsGlassesViewModel.storage, true);
            if (pairEventBuild != null) {
                ((AnalyticsTracker) marsGlassesViewModel.appAnalytics).track(pairEventBuild);
            }
        }
        // Runs whether or not a report was made, and after it when one was.
        marsGlassesViewModel.mutableStatusFlow.i(generalStatus);
        return Unit.INSTANCE;
    }
}
