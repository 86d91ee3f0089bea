/*
 * When run, hides the activity's progress overlay by setting it to GONE. The binding must already
 * be set, or UninitializedPropertyAccessException is thrown and the overlay keeps its state.
 * create and invoke build and run a fresh copy that holds only the activity.
 */
package app.zalvalix.ui;

import android.view.View;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HideViewCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public final ZalvalixEditActivity $activity;

    public HideViewCoroutine(ZalvalixEditActivity zalvalixEditActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = zalvalixEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.misc2.N2_2.b(obj);
        ActivityBinding actb = this.$activity.binding;
        if (actb != null) {
            // The view is set only when it is not already gone, so repeated runs
            // change nothing.
            if (actb.progressOverlay.getVisibility() != View.GONE) {
                // binding is read and checked a second time before the write, so it must still be
                // set at this point.
                ActivityBinding actb2 = this.$activity.binding;
                if (actb2 != null) {
                    actb2.progressOverlay.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HideViewCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideViewCoroutine)create((ye.x_2)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
