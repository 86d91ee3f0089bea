/*
 * Given a CoroutineScope, passes three objects to A_2.w for a GuideActivity: a
 * GuideSignalCollector, a GuideDataObserver and a GuideStateObserver, each built with the activity
 * and a null continuation. invoke makes a fresh instance through create, which carries the scope,
 * runs its body straight away and returns Unit.
 */
package app.guide.collect;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import ye.A_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class GuideLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from invoke's first argument and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final GuideActivity activity;

    public GuideLaunchCoroutine(GuideActivity guideActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = guideActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GuideLaunchCoroutine GuideLaunchCoroutine2 = (GuideLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        GuideLaunchCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GuideLaunchCoroutine GuideLaunchCoroutine = new GuideLaunchCoroutine(this.activity, continuation);
        GuideLaunchCoroutine.scope = obj;
        return GuideLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        GuideActivity guideActivity = this.activity;
        // The three calls run in the order shown. Each uses the same scope, null for the two
        // middle arguments and 3 as the last argument.
        A_2.w(coroutineScope, null, null, new GuideSignalCollector(guideActivity, null), 3);
        A_2.w(coroutineScope, null, null, new GuideDataObserver(guideActivity, null), 3);
        A_2.w(coroutineScope, null, null, new GuideStateObserver(guideActivity, null), 3);
        return Unit.INSTANCE;
    }
}
