/*
 * Builds and configures view animators: alpha fades, a vertical card slide, an animated card
 * height, and a helper that starts several animators at once. The $default methods follow Kotlin's
 * default-argument pattern, where a bit mask marks which trailing arguments the caller omitted.
 * The public overloads pick those arguments by passing fixed masks. Fades get an AnimatorCallbacks
 * for start and end, and playTogether wraps its animators in an AnimatorSet that it starts at
 * once. The height animator hands per-frame work to CardHeightAnimationListener and its lifecycle
 * logging to LoggingAnimatorListener.
 */
package app.animation2;

import app.guide.GuideInfoAction;
import app.guide.ViewAlphaAction;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView;

import java.util.Arrays;

import timber.log.Timber;

import me.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorHelper {
    public static final AnimatorHelper instance = new AnimatorHelper();

    // set bits in mask replace the matching optional arguments with null
    public static ObjectAnimator fadeAlpha$default(AnimatorHelper animatorHelper, View view, float fromAlpha, float toAlpha, Long duration, Long startDelay, PathInterpolator pathInterpolator, a_2 onStart, a_2 onEnd, int mask) {
        // Mask bits map to arguments as 8 duration, 16 startDelay, 32 interpolator, 64 onStart and
        // 128 onEnd. Bits for view and the two alphas are never tested, because those arguments
        // are required.
        if ((mask & 8) != 0) {
            duration = null;
        }
        if ((mask & 16) != 0) {
            startDelay = null;
        }
        if ((mask & 32) != 0) {
            pathInterpolator = null;
        }
        if ((mask & 64) != 0) {
            onStart = null;
        }
        if ((mask & 128) != 0) {
            onEnd = null;
        }
        // Calling getClass() forces a NullPointerException if the receiver is null; the instance
        // is not otherwise used.
        animatorHelper.getClass();
        Intrinsics.checkNotNullParameter(view, "view");
        // ObjectAnimator resolves "alpha" to the view's alpha setter, so fromAlpha and toAlpha are
        // the start and end keyframes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        if (duration != null) {
            animator.setDuration(duration.longValue());
        }
        if (startDelay != null) {
            animator.setStartDelay(startDelay.longValue());
        }
        if (pathInterpolator != null) {
            animator.setInterpolator(pathInterpolator);
        }
        // A listener is always attached. When both callbacks are null it does nothing.
        animator.addListener(new AnimatorCallbacks(onStart, onEnd, null, null));
        return animator;
    }

    public static void playTogether$default(Animator[] animators, GuideInfoAction onEnd, int mask) {
        // Bit 4 drops the action. Note that kind 0 in SwitchAnimatorListener runs it when the set
        // starts, not when it ends.
        GuideInfoAction action = (mask & 4) != 0 ? null : onEnd;
        Intrinsics.checkNotNullParameter(animators, "animators");
        // The caller's array is copied before the set receives it.
        Animator[] animatorsCopy = Arrays.copyOf(animators, animators.length);
        Intrinsics.checkNotNullParameter(animatorsCopy, "animators");
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(Arrays.copyOf(animatorsCopy, animatorsCopy.length));
        animatorSet.addListener(new SwitchAnimatorListener(action, 0));
        // The set starts here and is not returned, so this method gives callers no handle to
        // cancel it.
        animatorSet.start();
    }

    /** The Kotlin callers' forms of fadeAlpha and playTogether, with the later arguments left out. */
    public static ObjectAnimator fadeAlpha(View view, float fromAlpha, float toAlpha, long duration) {
        // 240 = 16+32+64+128, so only duration is kept; startDelay, interpolator and both
        // callbacks become null.
        return fadeAlpha$default(instance, view, fromAlpha, toAlpha, duration, null, null, null, null, 240);
    }

    public static ObjectAnimator fadeAlpha(View view, float fromAlpha, float toAlpha, long duration, long startDelay) {
        // 224 = 32+64+128, so duration and startDelay are kept while interpolator and callbacks
        // are dropped.
        return fadeAlpha$default(instance, view, fromAlpha, toAlpha, duration, startDelay, null, null, null, 224);
    }

    public static void playTogether(Animator... animators) {
        playTogether$default(animators, null, 4);
    }

    public final void fadeIn(long duration, View view) {
        // 944 sets bits 16, 32 and 128, plus 256 and 512, which fadeAlpha$default ignores. Bit 64
        // is clear, so the duration and the ViewAlphaAction start callback survive a fade from 0
        // to 1.
        ObjectAnimator animator = fadeAlpha$default(this, view, 0.0f, 1.0f, Long.valueOf(duration), null, null, new ViewAlphaAction(view, 4), null, 944);
        animator.start();
    }

    public static ObjectAnimator animateTranslationY(DynamicRadiusCardView view, float fromY, float toY) {
        Timber.d("fromY = " + fromY + "    toY = " + toY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        animator.setDuration(500L);
        // The fixed 500 ms slide uses a cubic Bézier ease with control points (0.4, 0) and (0.2,
        // 1).
        animator.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));
        return animator;
    }

    public static ValueAnimator animateCardHeight(Context context, DynamicRadiusCardView view, int startHeight, int endHeight, int startWidth, int endWidth, int startMargin, int endMargin, long duration, PathInterpolator pathInterpolator) {
        Timber.d("startHeightValue: = " + startHeight + "  endHeightValue = " + endHeight);
        // Only height is interpolated as an int. The width range, margin range and the animator
        // itself go to CardHeightAnimationListener on each update, and the animator is returned
        // unstarted.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(duration);
        animator.setInterpolator(pathInterpolator);
        animator.addUpdateListener(new CardHeightAnimationListener(view, startWidth, endWidth, animator, startMargin, endMargin));
        // Kind 0 logs every lifecycle event at info level.
        animator.addListener(new LoggingAnimatorListener(0));
        return animator;
    }
}
