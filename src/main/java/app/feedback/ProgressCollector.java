/*
 * Collects integer states and passes each one to the fragment. create unboxes each emitted Number
 * into state, invoke builds that instance and runs it, and invokeSuspend calls
 * FeedbackFragment.updateLogStatus with the fragment and the value. It never suspends and returns
 * Unit after that one call.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final FeedbackFragment fragment;

    public ProgressCollector(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ProgressCollector feedbackFragment = new ProgressCollector(this.fragment, continuation);
        // intValue narrows other Number types, so a Long outside int range would arrive as a
        // wrapped int.
        feedbackFragment.state = ((Number)object).intValue();
        return feedbackFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The int unboxed here is boxed again for create, which unboxes it once more into state.
        return ((ProgressCollector)this.create(((Number)object).intValue(), (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        FeedbackFragment.updateLogStatus(this.fragment, this.state);
        return Unit.INSTANCE;
    }
}
