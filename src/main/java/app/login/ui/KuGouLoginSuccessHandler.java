/*
 * Handles each Boolean value it is handed for KuGouLoginActivity. invoke builds a fresh instance,
 * and create copies the flag into Z$0. invokeSuspend runs once with no suspension point. When the
 * flag is true, it passes 16 to streamVolumeState.j, cancels StreamMusicFlows.authTimeout, opens
 * CompleteKuGouInfoActivity, finishes the login screen and shows the mercury_login_success toast.
 * When it is false, nothing happens.
 */
package app.login.ui;

import app.mars.glasses.StreamMusicFlows;

import android.content.Intent;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;

import app.misc2.ResultKt;
import app.misc2.ToastKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class KuGouLoginSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Flag being handled; create sets it before invokeSuspend reads it.
     */
    public boolean Z$0;
    public final KuGouLoginActivity this$0;

    public KuGouLoginSuccessHandler(KuGouLoginActivity kuGouLoginActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kuGouLoginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KuGouLoginSuccessHandler kuGouLoginSuccessHandler = new KuGouLoginSuccessHandler(this.this$0, continuation);
        kuGouLoginSuccessHandler.Z$0 = ((Boolean) obj).booleanValue();
        return kuGouLoginSuccessHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((KuGouLoginSuccessHandler) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.Z$0) {
            this.this$0.getViewModel();
            StreamMusicFlows.streamVolumeState.j(null, 16);
            StreamMusicFlows.authTimeout.cancel();
            KuGouLoginActivity kuGouLoginActivity = this.this$0;
            // The next screen is started before finish() is called, so it is launched from a live
            // activity.
            kuGouLoginActivity.startActivity(new Intent(kuGouLoginActivity, (Class<?>) CompleteKuGouInfoActivity.class));
            this.this$0.finish();
            KuGouLoginActivity kuGouLoginActivity2 = this.this$0;
            // finish() only requests the close, so the finishing activity is still usable as the
            // toast's context.
            ToastKt.showToast(kuGouLoginActivity2, R.string.mercury_login_success, kuGouLoginActivity2.getDrawable(R.drawable.tips_success));
        }
        return Unit.INSTANCE;
    }
}
