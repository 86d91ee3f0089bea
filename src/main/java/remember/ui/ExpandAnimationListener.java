/*
 * Animator listener that, when its animation ends, centres a LinearLayout's content and applies
 * full width, the stored height and the stored top margin to an ImageView. The start, repeat and
 * cancel callbacks only null-check their argument.
 */
package remember.ui;

import android.animation.Animator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimationListener implements Animator.AnimatorListener {
    /**
     * This params object is changed in place on end, so any other holder of the same object also
     * sees the new width, height and margin.
     */
    public final ViewGroup.MarginLayoutParams params;
    public final ImageView imageView;
    public final int height;
    public final int topMargin;
    public final LinearLayout layout;

    public ExpandAnimationListener(LinearLayout layout, ViewGroup.MarginLayoutParams params, int height, int topMargin,
            ImageView imageView) {
        this.layout = layout;
        this.params = params;
        this.height = height;
        this.topMargin = topMargin;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel does nothing here because Android's Animator still calls onAnimationEnd after
        // onAnimationCancel, so the final layout is applied either way.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Centre the content and give the image its final full-width size.
        this.layout.setGravity(Gravity.CENTER);
        ViewGroup.MarginLayoutParams layoutParams = this.params;
        // MATCH_PARENT makes the image fill its parent's width, while height and topMargin come
        // from the constructor values.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = this.height;
        layoutParams.topMargin = this.topMargin;
        // Reassigning the params requests a new layout; changing the fields alone would not
        // remeasure the view.
        this.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
