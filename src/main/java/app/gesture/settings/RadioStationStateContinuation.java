/*
 * Coroutine block that receives a radio state number and updates MarsRadioStationActivity to
 * match. invoke boxes the number, create unboxes it onto a fresh instance, and invokeSuspend runs
 * once with Unit. State 1 shows the playing layout and a playing toast. State 2 shows the status
 * image and hides the content with no toast. Any other state does the same but also shows a
 * failure toast built from the activity's statusMessages. Each branch checks the binding before
 * touching a view and throws if it is not yet set.
 */
package app.gesture.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.GuideBinding;
import app.misc2.ToastKt;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RadioStationStateContinuation extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only through create, from the unboxed first argument.
     */
    public int state;
    public final MarsRadioStationActivity activity;

    public RadioStationStateContinuation(MarsRadioStationActivity marsRadioStationActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = marsRadioStationActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RadioStationStateContinuation radioStationStates = new RadioStationStateContinuation(this.activity, continuation);
        radioStationStates.state = ((Number) obj).intValue();
        return radioStationStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        RadioStationStateContinuation radioStationStates = (RadioStationStateContinuation) create(Integer.valueOf(intValue), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        radioStationStates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int argValue = this.state;
        MarsRadioStationActivity marsRadioStationActivity = this.activity;
        // States are tested in the order 1, then 2, then all others; only state 1 hides the status
        // image.
        if (argValue != 1) {
            if (argValue != 2) {
                GuideBinding guideBinding = marsRadioStationActivity.binding;
                if (guideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) guideBinding.statusImage).setVisibility(View.VISIBLE);
                GuideBinding guideBinding2 = marsRadioStationActivity.binding;
                if (guideBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) guideBinding2.contentLayout).setVisibility(View.GONE);
                // The message index is the state minus one, so state 3 appends statusMessages
                // entry 2 to the failure prefix; the lookup relies on states below 1 never
                // reaching this branch.
                ToastKt.showToast(marsRadioStationActivity, marsRadioStationActivity.getString(R.string.radio_failed_prefix) + marsRadioStationActivity.statusMessages.get(argValue - 1), null, 12);
            } else {
                GuideBinding guideBinding = marsRadioStationActivity.binding;
                if (guideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) guideBinding.statusImage).setVisibility(View.VISIBLE);
                GuideBinding guideBinding2 = marsRadioStationActivity.binding;
                if (guideBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) guideBinding2.contentLayout).setVisibility(View.GONE);
            }
        } else {
            GuideBinding guideBinding = marsRadioStationActivity.binding;
            if (guideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) guideBinding.statusImage).setVisibility(View.GONE);
            GuideBinding guideBinding2 = marsRadioStationActivity.binding;
            if (guideBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) guideBinding2.contentLayout).setVisibility(View.VISIBLE);
            String string = marsRadioStationActivity.getString(R.string.radio_playing);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Only the playing toast passes an icon; the failure toast passes null.
            ToastKt.showToast(marsRadioStationActivity, string, marsRadioStationActivity.getDrawable(R.mipmap.wifi_state_collector_image_2), 8);
        }
        return Unit.INSTANCE;
    }
}
