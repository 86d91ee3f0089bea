/*
 * A coroutine body run with a CoroutineScope that hands three collector coroutines, each bound to
 * the voice assistant activity, to ye.A_2.w together with that scope. create stores the scope on a
 * fresh instance, and invoke runs the body at once with Unit. The body does not wait on the
 * collectors and returns Unit straight after the three calls.
 */
package app.gesture.settings;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceAssistantStartCollectors extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MarsVoiceAssistantActivity activity;

    public VoiceAssistantStartCollectors(MarsVoiceAssistantActivity marsVoiceAssistantActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VoiceAssistantStartCollectors voiceAssistantStartCollectors = new VoiceAssistantStartCollectors(this.activity, continuation);
        // The scope is kept on the instance because invokeSuspend has no other way to receive it.
        voiceAssistantStartCollectors.scope = obj;
        return voiceAssistantStartCollectors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoiceAssistantStartCollectors voiceAssistantStartCollectors = (VoiceAssistantStartCollectors) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        voiceAssistantStartCollectors.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // The same scope is given to all three calls, and they are made in a fixed order: W, then
        // J, then Y.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MarsVoiceAssistantActivity marsVoiceAssistantActivity = this.activity;
        // Each collector is built with a null continuation and the activity.
        ye.A_2.w(coroutineScope, null, null, new VoiceAssistantWCollector(marsVoiceAssistantActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new VoiceAssistantJCollector(marsVoiceAssistantActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new VoiceAssistantYCollector(marsVoiceAssistantActivity, null), 3);
        return Unit.INSTANCE;
    }
}
