/*
 * Starts the fragment's five collectors from one coroutine scope. create stores the CoroutineScope
 * it is given. invokeSuspend then passes that same scope to A_2.w once each for
 * MaxImagesCollector, UploadProgressCollector, CounterCollector, LogEventFlowCollector and
 * SubmitFlowCollector, in that order. It returns Unit right after the fifth call.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.misc2.N2_2;

import ye.A_2;

public final class LaunchAllLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object, filled in by create and cast back to CoroutineScope in invokeSuspend. invoke
     * casts its first argument first, so an argument that is not a scope throws ClassCastException
     * there.
     */
    public Object scope;
    public final FeedbackUploadFragment fragment;

    public LaunchAllLambda(FeedbackUploadFragment feedbackUploadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchAllLambda launchAllLambda = new LaunchAllLambda(this.fragment, continuation);
        launchAllLambda.scope = obj;
        return launchAllLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchAllLambda launchAllLambda = (LaunchAllLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchAllLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FeedbackUploadFragment feedbackUploadFragment = this.fragment;
        // Every collector is built with this fragment and a null continuation, so they all read
        // the same binding and view model.
        A_2.w(coroutineScope, null, null, new MaxImagesCollector(feedbackUploadFragment, null), 3);
        A_2.w(coroutineScope, null, null, new UploadProgressCollector(feedbackUploadFragment, null), 3);
        A_2.w(coroutineScope, null, null, new CounterCollector(feedbackUploadFragment, null), 3);
        A_2.w(coroutineScope, null, null, new LogEventFlowCollector(feedbackUploadFragment, null), 3);
        A_2.w(coroutineScope, null, null, new SubmitFlowCollector(feedbackUploadFragment, null), 3);
        return Unit.INSTANCE;
    }
}
