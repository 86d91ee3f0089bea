/*
 * A coroutine body that receives a Boolean and switches the voice assistant screen between its
 * guidance list and its retry panel. create copies the value into visible on a fresh instance, and
 * invoke runs invokeSuspend at once with Unit. The loading layout is hidden for either value. true
 * shows the guidance list and hides the retry panel, and false does the reverse.
 */
package app.gesture.settings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.VoiceAssistantBinding;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value, copied in by create, so invokeSuspend can read it.
     */
    public boolean visible;
    public final MarsVoiceAssistantActivity activity;

    public LoadingVisibilityCollector(MarsVoiceAssistantActivity marsVoiceAssistantActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingVisibilityCollector loadingVisibilityCollector = new LoadingVisibilityCollector(this.activity, continuation);
        // The argument is unboxed here, so a null Boolean throws a NullPointerException before the
        // body runs.
        loadingVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return loadingVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // A new instance is made for each value, so the visible field is never shared between
        // emissions.
        LoadingVisibilityCollector loadingVisibilityCollector = (LoadingVisibilityCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly and never suspends, so the result is always Unit.
        loadingVisibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        boolean z = this.visible;
        MarsVoiceAssistantActivity marsVoiceAssistantActivity = this.activity;
        VoiceAssistantBinding voiceAssistantBinding = marsVoiceAssistantActivity.binding;
        // binding is late-initialised. The field is read again before every use, and each read
        // throws if the activity has not set it yet.
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) voiceAssistantBinding.loadingLayout).setVisibility(View.GONE);
        // Example: false leaves guidanceList GONE and retryLayout VISIBLE, so the retry panel is
        // the only thing left to tap. true gives the opposite pair.
        if (!z) {
            VoiceAssistantBinding voiceAssistantBinding2 = marsVoiceAssistantActivity.binding;
            if (voiceAssistantBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) voiceAssistantBinding2.guidanceList).setVisibility(View.GONE);
            VoiceAssistantBinding voiceAssistantBinding3 = marsVoiceAssistantActivity.binding;
            if (voiceAssistantBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) voiceAssistantBinding3.retryLayout).setVisibility(View.VISIBLE);
        } else {
            VoiceAssistantBinding voiceAssistantBinding4 = marsVoiceAssistantActivity.binding;
            if (voiceAssistantBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) voiceAssistantBinding4.guidanceList).setVisibility(View.VISIBLE);
            VoiceAssistantBinding voiceAssistantBinding5 = marsVoiceAssistantActivity.binding;
            if (voiceAssistantBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) voiceAssistantBinding5.retryLayout).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
