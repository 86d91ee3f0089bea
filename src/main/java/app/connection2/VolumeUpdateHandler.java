/*
 * Applies a volume update map to QuickSettingsActivity. One key, taken from the key set by ae.n.z,
 * selects the label, and the value stored under that key drives the volume slider. Keys 0, 1 and 3
 * show the call, system and media labels, and any other key clears the label. The slider animates
 * only while the active flag is false; any running animator is cancelled first and replaced in the
 * animator field.
 */
package app.connection2;

import android.animation.Animator;
import android.widget.SeekBar;
import android.widget.TextView;

import bindings.ActivityBinding;
import timber.log.Timber;
import app.misc.AnimatorUtils;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class VolumeUpdateHandler extends SuspendLambda implements Function2<Map<Integer, ? extends Integer>, Continuation<? super Unit>, Object> {
    /**
     * Map set by create; invokeSuspend reads one key and its value from it.
     */
    public Object volumes;
    public final QuickSettingsActivity activity;

    public VolumeUpdateHandler(QuickSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VolumeUpdateHandler handler = new VolumeUpdateHandler(activity, continuation);
        handler.volumes = obj;
        return handler;
    }

    @Override
    public final Object invoke(Map<Integer, ? extends Integer> obj, Continuation<? super Unit> obj2) {
        VolumeUpdateHandler handler = (VolumeUpdateHandler) create((Map) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        Map map = (Map) volumes;
        Object first = ae.n.z((Iterable) map.keySet());
        // When the chosen key has no value in the map, obj2 is null and the slider is left
        // untouched.
        Object obj2 = map.get(first);
        Timber.d("VolumeUpdate: " + first + " " + obj2);
        Integer num = (Integer) first;
        QuickSettingsActivity quickSettingsActivity = activity;
        if (num != null) {
            int intValue = ((Number) first).intValue();
            // currentType records the key even when no label matches it.
            quickSettingsActivity.currentType = intValue;
            ActivityBinding activityBinding = quickSettingsActivity.binding;
            if (activityBinding != null) {
                TextView textView = activityBinding.modeLabel;
                String str = "";
                // Example: key 3 shows volume_media, while key 2 keeps the empty string, so the
                // label is cleared rather than left as before.
                if (intValue != 0) {
                    if (intValue == 1) {
                        str = quickSettingsActivity.getString(R.string.volume_system);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    } else if (intValue == 3) {
                        str = quickSettingsActivity.getString(R.string.volume_media);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    }
                } else {
                    str = quickSettingsActivity.getString(R.string.volume_call);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                textView.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (obj2 != null) {
            int intValue2 = ((Number) obj2).intValue();
            // While active is true, the slider does not move to the new value at all.
            if (!quickSettingsActivity.active) {
                Animator animator = quickSettingsActivity.animator;
                if (animator != null) {
                    // Cancelling first stops an earlier animation from moving the slider once the
                    // new one starts.
                    animator.cancel();
                }
                ActivityBinding activityBinding2 = quickSettingsActivity.binding;
                if (activityBinding2 != null) {
                    // The returned animator is stored so the next update can cancel it.
                    quickSettingsActivity.animator = AnimatorUtils.animateProgress((SeekBar) activityBinding2.volumeSeekBar, intValue2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
