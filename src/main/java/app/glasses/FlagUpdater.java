/*
 * Suspend lambda that copies each received boolean into a shared Ref.BooleanRef. create builds a
 * fresh instance per call and passes the same flagRef along, so every invocation writes to one
 * shared holder and the last value received wins. The boxed and unboxed invoke overloads both go
 * through create and then invokeSuspend, which does the store without suspending.
 */
package app.glasses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class FlagUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean value;
    public final Ref.BooleanRef flagRef;

    public FlagUpdater(Ref.BooleanRef booleanRef, Continuation continuation) {
        super(2, continuation);
        this.flagRef = booleanRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagUpdater flagUpdater = new FlagUpdater(this.flagRef, continuation);
        // The argument is unboxed here, so a null Boolean throws before the body runs.
        flagUpdater.value = ((Boolean) obj).booleanValue();
        return flagUpdater;
    }

    public final Object invoke(boolean z, Continuation<? super Unit> continuation) {
        return ((FlagUpdater) create(Boolean.valueOf(z), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return invoke(bool.booleanValue(), continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown, so the flag is left unchanged.
        ResultKt.throwOnFailure(obj);
        this.flagRef.element = this.value;
        return Unit.INSTANCE;
    }
}
