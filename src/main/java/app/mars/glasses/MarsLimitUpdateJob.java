/*
 * Applies a map of stored values to the fragment's seek-bar screen. invokeSuspend looks up the
 * entry keyed by fragment.maxRetryCount and sets the label text and seek-bar lower limit for that
 * key. When the seek bar is not being touched, it also cancels any running rotateAnimator and
 * starts a new animation toward the looked-up value, keeping that animator in rotateAnimator.
 */
package app.mars.glasses;

import android.animation.Animator;

import app.glasses.DialogDimens;
import app.glasses.layout.GlassesScreenBinding;
import app.misc2.SeekBarUtils;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import java.util.Map;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.Unit;

public final class MarsLimitUpdateJob extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public Object stateMap;
    public final MarsGlassesFragment fragment;

    public MarsLimitUpdateJob(MarsGlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MarsLimitUpdateJob marsLimitUpdateJob = new MarsLimitUpdateJob(this.fragment, continuation);
        marsLimitUpdateJob.stateMap = obj;
        return marsLimitUpdateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarsLimitUpdateJob) create((Map) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        Map state = (Map) stateMap;
        // A missing key gives a target of 0: with the map {3=7} and maxRetryCount 1 the bar
        // animates toward 0, while maxRetryCount 3 animates toward 7.
        Integer stepValue = (Integer) state.get(new Integer(fragment.maxRetryCount));
        int target = stepValue != null ? stepValue.intValue() : 0;
        GlassesScreenBinding glassesScreenBinding = fragment.binding;
        String label;
        // Keys 0, 1 and 3 each choose a label and a lower limit; key 2 and every other key set an
        // empty label and leave the current lower limit in place.
        switch (fragment.maxRetryCount) {
            case 0:
                label = fragment.getString(R.string.volume_call);
                fragment.binding.stepSeekBar.setLimitMin(DialogDimens.secondaryLimitMin);
                break;
            case 1:
                label = fragment.getString(R.string.volume_system);
                fragment.binding.stepSeekBar.setLimitMin(DialogDimens.primaryLimitMin);
                break;
            case 2:
            default:
                label = "";
                break;
            case 3:
                // With pendingRefresh set, key 3 reuses the system label and primary minimum of
                // key 1; otherwise it shows the media label with a lower limit of 0.
                if (fragment.pendingRefresh) {
                    label = fragment.getString(R.string.volume_system);
                    fragment.binding.stepSeekBar.setLimitMin(DialogDimens.primaryLimitMin);
                    break;
                } else {
                    label = fragment.getString(R.string.volume_media);
                    fragment.binding.stepSeekBar.setLimitMin(0);
                    break;
                }
        }
        glassesScreenBinding.labelText.setText(label);
        // Animate to the stored value only while the user is not touching the seek bar.
        if (!fragment.binding.stepSeekBar.touchEnabled) {
            Animator animator = fragment.rotateAnimator;
            if (animator != null) {
                // Cancelling first keeps the old animation from driving the same progress
                // alongside the new one.
                animator.cancel();
            }
            fragment.rotateAnimator = SeekBarUtils.animateProgressTo(fragment.binding.stepSeekBar, target);
        }
        return Unit.INSTANCE;
    }
}
