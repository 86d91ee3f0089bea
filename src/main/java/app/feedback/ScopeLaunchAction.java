/*
 * Starts the fragment's flow observers. create stores the incoming CoroutineScope in scope.
 * invokeSuspend then launches seven coroutines in that scope, each a separate observer built
 * around the same fragment. The launches are fire-and-forget, so invokeSuspend returns Unit
 * straight after starting them and the observers then run side by side.
 */
package app.feedback;

import coroutine.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FeedbackFragment fragment;

    public ScopeLaunchAction(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ScopeLaunchAction feedbackFragment = new ScopeLaunchAction(this.fragment, continuation);
        feedbackFragment.scope = object;
        return feedbackFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ScopeLaunchAction)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The scope comes from create, not from the template instance, so every observer starts in
        // the scope passed to invoke.
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        FeedbackFragment feedbackFragment = this.fragment;
        // Each observer is built fresh with a null continuation; the order of these lines sets
        // only the order in which they are started.
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveFeedbackFlow(feedbackFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveFeedbackState(feedbackFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveOFlowJob(feedbackFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveGFlowJob(feedbackFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveQFlowJob(feedbackFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveSFlowJob(feedbackFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveMFlowJob(feedbackFragment, null), 3);
        return Unit.INSTANCE;
    }
}
