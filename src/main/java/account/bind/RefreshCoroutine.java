/*
 * A suspend function of an Int that asks the view model's accountManager to refresh bind info
 * whenever the value is above zero.
 */
package account.bind;

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int sampleIndex;
    public final PhoneNumberViewModel this$0;

    public RefreshCoroutine(PhoneNumberViewModel phoneNumberViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = phoneNumberViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.this$0, continuation2);
        // create stores the Int in sampleIndex for invokeSuspend to test; invoke re-boxes its
        // argument and goes through create, so a non-Number argument throws ClassCastException.
        refreshCoroutine.sampleIndex = ((Number) obj).intValue();
        return refreshCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation2 = (Continuation) obj2;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create(Integer.valueOf(intValue), continuation2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once and never suspends, so invoke returns Unit directly.
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only positive values refresh: the sequence 0, 1, 2 triggers two refreshes, while 0 or
        // any negative value does nothing.
        if (this.sampleIndex > 0) {
            this.this$0.accountManager.refreshBindInfo();
        }
        return Unit.INSTANCE;
    }
}
