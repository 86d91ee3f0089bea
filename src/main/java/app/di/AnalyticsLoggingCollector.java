/*
 * Coroutine body that reacts to each integer it receives by pushing the current analytics
 * authorization flag into the BLE response pipeline through UserAuthAnalytics. The number itself
 * is not kept: it is boxed into a new instance and then ignored, so every value triggers the same
 * report.
 */
package app.di;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnalyticsLoggingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserAuthAnalytics collector;

    public AnalyticsLoggingCollector(UserAuthAnalytics userAuthAnalytics, Continuation continuation) {
        super(2, continuation);
        this.collector = userAuthAnalytics;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnalyticsLoggingCollector(this.collector, continuation);
    }

    /**
     * Runs synchronously: a fresh copy is built for each value and its invokeSuspend is called
     * directly, so the report finishes before invoke returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Number number = (Number) value;
        Continuation continuation = (Continuation) completion;
        int intValue = number.intValue();
        AnalyticsLoggingCollector analyticsLoggingCollector = (AnalyticsLoggingCollector) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        analyticsLoggingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // getClass acts only as a null check on collector; the report itself is a static call that
        // does not use the instance.
        this.collector.getClass();
        UserAuthAnalytics.reportUserAuthorized();
        return Unit.INSTANCE;
    }
}
