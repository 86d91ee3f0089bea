/*
 * Converts between a percentage and SeekBar progress. animateProgressTo animates from the current
 * progress to the scaled target over 200 ms and returns the already started animator;
 * progressPercent does the reverse mapping.
 */
package app.misc2;

import android.animation.ObjectAnimator;
import android.widget.SeekBar;
import kotlin.jvm.internal.Intrinsics;

public abstract class SeekBarUtils {

    public static final ObjectAnimator animateProgressTo(SeekBar seekBar, int percent) {
        float progress = (float)percent / 100;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 33% of max 10
        // is 3.3 + 0.5, which gives 3.
        float max = progress * seekBar.getMax() + 0.5f;
        ObjectAnimator animator =
                ObjectAnimator.ofInt(seekBar, "progress", new int[]{seekBar.getProgress(), (int)max});
        animator.setDuration(200);
        animator.start();

        return animator;
    }

    public static final int progressPercent(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        float progress = (float)seekBar.getProgress();
        float max = progress / seekBar.getMax() * 100 + 0.5f;
        return (int)max;
    }
}
