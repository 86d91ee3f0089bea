/*
 * A Kotlin suspend lambda that takes one number. create copies the number's int value into a fresh
 * instance, and invoke runs that instance at once. invokeSuspend then passes the value, boxed, to
 * j on AnalyticsReporter._activityCount and finishes without ever suspending.
 */
package analytics3;

import Be.W0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

public final class ActivityCountLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    public ActivityCountLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityCountLogger backgroundLogger = new ActivityCountLogger(2, continuation);
        // Any Number is accepted and narrowed with intValue, so a Long or Double argument loses
        // its high bits or its fraction.
        backgroundLogger.value = ((Number) obj).intValue();
        return backgroundLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityCountLogger) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the shared field is written.
        ResultKt.throwOnFailure(obj);
        int activityCount = this.value;
        W0_2 mutableStateFlow = AnalyticsReporter._activityCount;
        Integer valueOf = Integer.valueOf(activityCount);
        mutableStateFlow.getClass();
        // The same j(null, value) call is made by AnalyticsReporter.onUserAuthorized, so the last
        // writer of either path wins.
        mutableStateFlow.j(null, valueOf);
        return Unit.INSTANCE;
    }
}
