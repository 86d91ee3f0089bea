package app.account.tasks;

import androidx.compose.runtime.MutableState;

import app.ui.compose.F0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * LaunchedEffect block of the nickname editor, keyed on its focused flag: runs delayedFlagResetJob
 * (DelayedFlagResetJob.kt), which, when the flag is set, waits, focuses the field, shows the keyboard
 * and clears the flag.
 */
public final class NicknameFocusEffect extends SuspendLambda implements me.e_2<Object, Object, Object> {
    public final O0.r_2 focusRequester;
    public final F0_2 keyboard;
    public final MutableState focusedState;
    private int label;

    public NicknameFocusEffect(O0.r_2 focusRequester, F0_2 keyboard, MutableState focusedState, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.keyboard = keyboard;
        this.focusedState = focusedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NicknameFocusEffect(focusRequester, keyboard, focusedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NicknameFocusEffect) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                label = 1;
                if (DelayedFlagResetJobKt.delayedFlagResetJob(focusRequester, keyboard, (MutableState<Boolean>) focusedState,
                        this) == suspended) {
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
