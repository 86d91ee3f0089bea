/*
 * Coroutine body that shows a toast with the notes_image_saved text and an icon. invoke builds a
 * fresh copy through create and runs invokeSuspend with Unit directly. The body never suspends, so
 * it finishes in that one call.
 */
package app.chatlog;

import android.content.Context;
import android.graphics.drawable.Drawable;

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

public final class ShowIconToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowIconToastJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not read; only the context carries over to the new copy.
        return new ShowIconToastJob(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowIconToastJob job = (ShowIconToastJob) create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any UI work.
        ResultKt.throwOnFailure(result);

        Context activity = context;
        String label = activity.getString(R.string.notes_image_saved);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        Drawable icon = activity.getResources().getDrawable(R.mipmap.wifi_state_collector_image_2);
        // Uses the same icon resource and last argument 4 as the copy toast in
        // MessageMenuClickListener.
        ToastUtils.show(activity, label, icon, 4);
        return Unit.INSTANCE;
    }
}
