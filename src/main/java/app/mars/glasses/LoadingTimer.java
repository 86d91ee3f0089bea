/*
 * One CountDownTimer class serves two separate jobs, chosen by classId. With 0, it runs a stored
 * action once after five seconds and then clears the view model's countDownTimer field. With 1, it
 * counts down three seconds in one-second ticks on an update screen, writing the remaining seconds
 * into the title and finishing the flow at the end. target and state hold different types in each
 * mode and are cast back in onTick and onFinish according to classId.
 */
package app.mars.glasses;

import android.os.CountDownTimer;

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;

import app.glasses.layout.DetailBinding;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingTimer extends CountDownTimer {
    /**
     * Set to 0 or 1 by the two constructors. Every non-zero value takes the default branches,
     * which assume the update-screen mode.
     */
    public final int classId;
    public final Object target;
    public final Object state;

    public LoadingTimer(kotlin.jvm.functions.Function0 action, MarsGlassesViewModel marsGlassesViewModel) {
        // The interval equals the total time, so onTick has nothing to do in this mode and
        // onFinish fires once after 5000 ms.
        super(5000L, 5000L);
        this.classId = 0;
        this.target = (ne.i_2) action;
        this.state = marsGlassesViewModel;
    }

    public LoadingTimer(UpdateActivity updateActivity, ne.v_2 secondsLeft) {
        // 3000 ms total with 1000 ms ticks. Each tick shows the caller's secondsLeft and then
        // decrements it, so a starting value of 3 shows 3, then 2, and so on. The timer, not
        // secondsLeft, decides how many ticks arrive before onFinish.
        super(3000L, 1000L);
        this.classId = 1;
        this.target = updateActivity;
        this.state = secondsLeft;
    }

    private final void reportElapsed(long j) {
    }

    @Override
    public final void onFinish() {
        switch (this.classId) {
            case 0:
                // The stored action runs first, and only then is the view model's countDownTimer
                // field set to null.
                zf.d_2.a.f("loadingAnimationCancelStartTimer action()");
                ((me.a_2) (ne.i_2) this.target).invoke();
                ((MarsGlassesViewModel) this.state).countDownTimer = null;
                return;
            default:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                DetailBinding detailBinding = updateActivity.binding;
                // If binding is still unset, a Kotlin uninitialized-property exception is thrown
                // instead of a plain NullPointerException.
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = updateActivity.getString(R.string.fota_update_complete);
                detailBinding.titleView.setText(string);
                // The completion text is set before finishFlow is called.
                updateActivity.finishFlow();
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.classId) {
            case 0:
                return;
            default:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                DetailBinding detailBinding = updateActivity.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ne.v_2 secondsLeft = (ne.v_2) this.state;
                Object[] objArr = {String.valueOf(secondsLeft.a)};
                String string = updateActivity.getString(R.string.fota_done_countdown, objArr);
                detailBinding.titleView.setText(string);
                // Decremented after display, so the title shows the value before this tick, e.g. 3
                // is shown and 2 is stored.
                secondsLeft.a -= 1L;
                return;
        }
    }
}
