/*
 * Handles each item index emitted for a GuideActivity. An index of -1 sends cmd_guide_idle through
 * GuideViewModel's static sendGuideCommand. Any other index passes guideState to pageState.j,
 * unless the page flow already holds guideState. invoke unboxes the Number argument, builds a
 * fresh instance through create and returns what invokeSuspend returns, which is Unit.
 */
package app.guide.collect;

import Be.W0_2;

import app.ui.compose.StringFormat;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

import kotlin.Unit;

import zf.d_2;

public final class ItemIndexHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied from the Number passed to create; -1 is the only value handled specially.
     */
    public int itemIndex;
    public final GuideActivity activity;

    public ItemIndexHandler(GuideActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemIndexHandler) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemIndexHandler itemIndexHandler = new ItemIndexHandler(this.activity, continuation);
        itemIndexHandler.itemIndex = ((Number) obj).intValue();
        return itemIndexHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        int index = this.itemIndex;
        d_2.a.f(StringFormat.concat("itemIndex: ", index));
        int i = GuideActivity.START_INDEX;
        GuideActivity guideActivity = this.activity;
        if (index == -1) {
            // The getter's result is discarded; only the static sendGuideCommand call has an
            // effect.
            guideActivity.getGuideViewModel();
            GuideViewModel.sendGuideCommand("cmd_guide_idle");
        }
        if (index != -1) {
            Object value = ((W0_2) guideActivity.getGuideViewModel().pageStateFlow.a).getValue();
            GuideViewState guideState = GuideViewState.guideState;
            // While the flow's current value equals guideState, no call is made, so an index other
            // than -1 changes nothing in that case.
            if (!Intrinsics.areEqual(value, guideState)) {
                W0_2 pageState = guideActivity.getGuideViewModel().pageState;
                pageState.getClass();
                pageState.j(null, guideState);
            }
        } else {
            guideActivity.getClass();
        }
        return Unit.INSTANCE;
    }
}
