package app.account.tasks;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine of the closing back action: runs finishAndSetFlagJob (FinishAndSetFlagJob.kt), which waits
 * for the next frame, goes back through the dispatcher when there is one, then sets the flag.
 */
public final class FinishAndSetFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnBackPressedDispatcher dispatcher;
    public final MutableState flagState;
    private int label;

    public FinishAndSetFlagJob(OnBackPressedDispatcher dispatcher, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dispatcher;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishAndSetFlagJob(dispatcher, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FinishAndSetFlagJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (FinishAndSetFlagJobKt.finishAndSetFlagJob(dispatcher, (MutableState<Boolean>) flagState, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
