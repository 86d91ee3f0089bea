package app.countdown;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * First task of the manager: makes sure the channel for finished countdowns exists.
 */
public final class NotificationViewModel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountdownManager manager;

    public NotificationViewModel(CountdownManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationViewModel(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NotificationViewModel) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.manager.store.createChannel();
        return Unit.INSTANCE;
    }
}
