/*
 * Reacts to each phone-idle integer for one GuideViewModel. It logs the value under the model's
 * logTag, then moves between phoneIdleState and the page recorded in previousState according to
 * whether the value is zero. invoke unboxes the Number, runs a fresh instance built by create and
 * returns Unit.
 */
package app.guide.collect;

import Be.W0_2;

import android.util.Log;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

import kotlin.Unit;

public final class PhoneIdleObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Any non-zero value, positive or negative, counts as busy; only 0 counts as idle.
     */
    public int phoneIdle;
    public final GuideViewModel model;

    public PhoneIdleObserver(GuideViewModel guideViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = guideViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneIdleObserver PhoneIdleObserver2 = (PhoneIdleObserver) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        PhoneIdleObserver2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhoneIdleObserver PhoneIdleObserver = new PhoneIdleObserver(this.model, continuation);
        PhoneIdleObserver.phoneIdle = ((Number) obj).intValue();
        return PhoneIdleObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        int phoneIdle = this.phoneIdle;
        Log.i(this.model.logTag, "observeGeneralStatus: phoneIdle " + phoneIdle);
        GuideViewState phoneIdleState = GuideViewState.phoneIdleState;
        W0_2 pageState = this.model.pageState;
        // Remember the page shown before the phone became busy and restore it once idle again
        if (phoneIdle != 0 && !Intrinsics.areEqual(pageState.getValue(), phoneIdleState)) {
            GuideViewModel guideViewModel = this.model;
            // The check against phoneIdleState keeps previousState from being overwritten with
            // phoneIdleState itself.
            guideViewModel.previousState = (BindingConstants) pageState.getValue();
            pageState.j(null, phoneIdleState);
        } else if (phoneIdle == 0 && Intrinsics.areEqual(pageState.getValue(), phoneIdleState)) {
            BindingConstants bindingConstants = this.model.previousState;
            // If no page was ever recorded, previousState is null and the page stays on
            // phoneIdleState.
            if (bindingConstants != null) {
                pageState.getClass();
                pageState.j(null, bindingConstants);
            }
        }
        return Unit.INSTANCE;
    }
}
