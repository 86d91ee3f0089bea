/*
 * Switches KuGouLoginActivity's panels for each int value it is handed. invoke builds a fresh
 * instance per value, and create copies the value into I$0. invokeSuspend then runs once with no
 * suspension point. A value equal to the activity's callbackType is ignored. A positive value
 * shows the waiting panel with the number on its button. Zero or below restores the login and
 * action panels, cancels StreamMusicFlows.authTimeout and shows the mercury_login_detect_end
 * toast.
 */
package app.login.ui;

import android.view.View;
import app.mars.glasses.StreamMusicFlows;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

import views.ContentBinding;
import app.misc2.ResultKt;
import app.misc2.ToastKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KuGouLoginCountdownCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value being handled; create sets it before invokeSuspend reads it.
     */
    public int I$0;
    public final KuGouLoginActivity this$0;

    public KuGouLoginCountdownCollector(KuGouLoginActivity kuGouLoginActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kuGouLoginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KuGouLoginCountdownCollector kuGouLoginCountdownCollector = new KuGouLoginCountdownCollector(this.this$0, continuation);
        // A non-Number item fails the cast; a wider number such as a Long keeps only its int
        // value.
        kuGouLoginCountdownCollector.I$0 = ((Number) obj).intValue();
        return kuGouLoginCountdownCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value because the body has no suspension point, so the
        // whole update finishes inside this call.
        return ((KuGouLoginCountdownCollector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.I$0;
        // Example: if callbackType is 5, an emitted 5 changes nothing, 4 updates the waiting text
        // and 0 ends the wait.
        if (i != this.this$0.callbackType) {
            if (i > 0) {
                ContentBinding contentBinding = this.this$0.binding;
                // binding is checked before every use; reading it before the activity sets it
                // throws UninitializedPropertyAccessException, not a NullPointerException.
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) contentBinding.loginPanel).setVisibility(View.GONE);
                ContentBinding contentBinding2 = this.this$0.binding;
                if (contentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) contentBinding2.waitingPanel).setVisibility(View.VISIBLE);
                ContentBinding contentBinding3 = this.this$0.binding;
                if (contentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) contentBinding3.actionPanel).setVisibility(View.INVISIBLE);
                ContentBinding contentBinding4 = this.this$0.binding;
                if (contentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) contentBinding4.waitingButton).setText(this.this$0.getString(R.string.mercury_login_waiting, String.valueOf(i)));
            } else {
                ContentBinding contentBinding5 = this.this$0.binding;
                if (contentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) contentBinding5.loginPanel).setVisibility(View.VISIBLE);
                ContentBinding contentBinding6 = this.this$0.binding;
                if (contentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) contentBinding6.waitingPanel).setVisibility(View.GONE);
                ContentBinding contentBinding7 = this.this$0.binding;
                if (contentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) contentBinding7.actionPanel).setVisibility(View.VISIBLE);
                // The returned view model is not kept. Passing 16 to streamVolumeState.j and
                // cancelling authTimeout repeats the steps KuGouLoginSuccessHandler takes on
                // success.
                this.this$0.getViewModel();
                StreamMusicFlows.streamVolumeState.j(null, 16);
                StreamMusicFlows.authTimeout.cancel();
                KuGouLoginActivity kuGouLoginActivity = this.this$0;
                // The toast uses the tips_error drawable as its icon.
                ToastKt.showToast(kuGouLoginActivity, R.string.mercury_login_detect_end, kuGouLoginActivity.getDrawable(R.drawable.tips_error));
            }
        }
        return Unit.INSTANCE;
    }
}
