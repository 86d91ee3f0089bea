/*
 * Coroutine body that shows a plain toast with the chat_copied text. It is built the same way as
 * ShowIconToastJob: invoke creates a fresh copy and runs invokeSuspend once, without suspending.
 */
package app.chatlog;

import android.content.Context;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

public final class ShowToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowToastJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the context carries over to the new copy; the value argument is not read.
        return new ShowToastJob(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowToastJob job = (ShowToastJob) create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before showing anything.
        ResultKt.throwOnFailure(result);

        Context ctx = context;
        String label = ctx.getString(R.string.chat_copied);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        // There is no icon here, and the last argument is 6 instead of the 4 used by the icon
        // toasts.
        ToastUtils.show(ctx, label, null, 6);
        return Unit.INSTANCE;
    }
}
