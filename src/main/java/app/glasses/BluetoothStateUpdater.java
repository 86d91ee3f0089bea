/*
 * Coroutine step that takes one BluetoothStateData value and writes each of its fields, each after
 * its own label, into the matching TextView of the activity's binding. invoke casts its first
 * argument, builds a fresh copy through create with that value stored in data, and runs
 * invokeSuspend on the copy with Unit. invokeSuspend never suspends: it reads data back, fills
 * eight TextViews in a fixed order and returns Unit.
 */
package app.glasses;

import android.widget.TextView;

import cn.taltenex.mercury.connectivity.BluetoothStateData;
import cn.taltenex.mercury.main.glasses.BluetoothStateActivity;

import app.camera.StringHelper;
import app.binding.ContentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

/**
 * 收集蓝牙状态并刷新页面上各状态文本。
 */
public final class BluetoothStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose binding holds the target TextViews; create hands it on to every new copy.
     */
    public final BluetoothStateActivity activity;

    public BluetoothStateUpdater(BluetoothStateActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: the state value and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BluetoothStateUpdater updater = new BluetoothStateUpdater(this.activity, continuation);
        // The value has to be stored here, before invokeSuspend runs, because invokeSuspend reads
        // the state from data rather than from a parameter.
        updater.data = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BluetoothStateUpdater) create((BluetoothStateData) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Holds the state value passed to create; it stays null on an instance that create did not
     * build.
     */
    public Object data;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        BluetoothStateData it = (BluetoothStateData) data;
        BluetoothStateActivity act = this.activity;
        ContentBinding glassesBinding = act.binding;
        // binding stays unset until the activity assigns it; a call before that throws
        // UninitializedPropertyAccessException naming binding, and no text is changed.
        if (glassesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = StringHelper.concatTwo("hfpState: ", it.getHfpState());
        ((TextView)glassesBinding.hfpState).setText(string);
        String string2 = StringHelper.concatTwo("hfpAudioState: ", it.getHfpAudioState());
        ((TextView)glassesBinding.hfpAudioState).setText(string2);
        String string3 = StringHelper.concatTwo("a2dpState: ", it.getA2dpState());
        ((TextView)glassesBinding.a2dpState).setText(string3);
        String string4 = StringHelper.concatTwo("panState: ", it.getPanState());
        ((TextView)glassesBinding.panState).setText(string4);
        String string5 = StringHelper.concatTwo("pbapState: ", it.getPbapState());
        ((TextView)glassesBinding.pbapState).setText(string5);
        String string6 = StringHelper.concatTwo("sleepState: ", it.getSleepState());
        ((TextView)glassesBinding.sleepState).setText(string6);
        String string7 = StringHelper.concatTwo("screenOn: ", it.getScreenOn());
        ((TextView)glassesBinding.screenOn).setText(string7);
        // The extra value alone is placed between "extra: {" and "}". The other seven fields get a
        // plain label in front.
        String extraInfo = StringHelper.concatThree("extra: {", it.getExtra(), "}");
        ((TextView)glassesBinding.extra).setText(extraInfo);
        return Unit.INSTANCE;
    }
}
