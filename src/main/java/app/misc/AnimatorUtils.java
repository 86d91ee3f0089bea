package app.misc;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;

/* Moves a seek bar's progress to a new value with a short animation; the caller keeps the animator to cancel it. */
public final class AnimatorUtils {
    private static final long DURATION = 300L;

    private AnimatorUtils() {
    }

    public static ObjectAnimator animateProgress(ProgressBar bar, int progress) {
        ObjectAnimator animator = ObjectAnimator.ofInt(bar, "progress", bar.getProgress(), progress);
        animator.setDuration(DURATION);
        animator.start();
        return animator;
    }

    public static ObjectAnimator animateTo(ProgressBar bar, int progress) {
        return animateProgress(bar, progress);
    }

    public static ObjectAnimator createAnimator(ProgressBar bar, int progress) {
        return animateProgress(bar, progress);
    }
}
