/*
 * Coroutine body that sets a shared flag state to true and finishes without suspending. create
 * ignores its scope argument and copies the same state into a new instance. invoke builds that
 * instance and runs invokeSuspend at once with Unit, so each call sets the flag again. Setting a
 * flag that is already true leaves it true, so repeated runs do no harm.
 */
package app.account.tasks;

import kotlin.Unit;
import app.misc2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flagState;

    public SetFlagCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagCoroutine(flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagCoroutine coroutine = (SetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean true_ = Boolean.TRUE;
        flagState.setValue(true_);
        return Unit.INSTANCE;
    }
}
