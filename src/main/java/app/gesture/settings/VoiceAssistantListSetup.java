/*
 * A coroutine body that receives a list of guidance items and binds them to the voice assistant
 * screen's guidanceList. It builds a ListAdapter from the activity, the list and the device's OS
 * version and type, read from the current value of the view model's general settings state flow.
 * It stores the adapter on the activity, then sets a LinearLayoutManager and the adapter on the
 * RecyclerView and notifies it. create copies the list into items, and invoke runs the body at
 * once.
 */
package app.gesture.settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glasses.settings.ListAdapter;
import app.misc.VoiceAssistantBinding;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAssistantListSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MarsVoiceAssistantActivity activity;

    public VoiceAssistantListSetup(MarsVoiceAssistantActivity marsVoiceAssistantActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VoiceAssistantListSetup voiceAssistantListSetup = new VoiceAssistantListSetup(this.activity, continuation);
        // The list is kept on the new instance because invokeSuspend only receives a resume value.
        voiceAssistantListSetup.items = obj;
        return voiceAssistantListSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a List or the cast throws, and each call gets its own instance.
        VoiceAssistantListSetup voiceAssistantListSetup = (VoiceAssistantListSetup) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        voiceAssistantListSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        List list = (List) this.items;
        int i = MarsVoiceAssistantActivity.DEFAULT_MODE;
        MarsVoiceAssistantActivity marsVoiceAssistantActivity = this.activity;
        // A new adapter replaces the previous one on every emission. The OS version and device
        // type are read once here from the flow's current value, so later changes reach the list
        // only with the next emission.
        marsVoiceAssistantActivity.unusedCallback = new ListAdapter(marsVoiceAssistantActivity, list, marsVoiceAssistantActivity.getViewModel().generalSettingsStateFlow.getValue().getOsVersion(), marsVoiceAssistantActivity.getViewModel().generalSettingsStateFlow.getValue().getDeviceType());
        VoiceAssistantBinding voiceAssistantBinding = marsVoiceAssistantActivity.binding;
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) voiceAssistantBinding.guidanceList).setLayoutManager(new LinearLayoutManager(marsVoiceAssistantActivity));
        VoiceAssistantBinding voiceAssistantBinding2 = marsVoiceAssistantActivity.binding;
        if (voiceAssistantBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ListAdapter listAdapter = marsVoiceAssistantActivity.unusedCallback;
        // The field is read again after assignment, and this check throws only if it is still
        // null.
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marsVoiceAssistantListAdapter");
            throw null;
        }
        ((RecyclerView) voiceAssistantBinding2.guidanceList).setAdapter(listAdapter);
        RecyclerView.Adapter adapter = marsVoiceAssistantActivity.unusedCallback;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marsVoiceAssistantListAdapter");
            throw null;
        }
        // The adapter is notified after being set, so the whole list is bound from the new data.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
