/*
 * Finishes the collapse (mode 0) or expand (mode 1) animation of an ExpandableTextView. When an
 * expand starts, it lifts the line limit and shows the expanded text before the height grows. When
 * a collapse ends, it restores the collapsed line limit, text and height. When an expand ends, it
 * sets the stored expanded height. Both end cases clear the view's animating flag.
 */
package app.expandable;

import android.view.animation.Animation;

import cn.taltenex.mercury.widget.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final ExpandableTextView view;
    public final int mode;

    public ExpandAnimationListener(ExpandableTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                view.animating = false;
                ExpandableTextView.applyMaxLines(view, view.collapsedMaxLines);
                // The collapsed text is swapped in only after the shrink has finished, so the
                // longer text stays visible while the height animates down.
                view.setText(view.collapsedText);
                view.getLayoutParams().height = view.collapsedHeight;
                view.requestLayout();
                view.getMOpenCloseCallback();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // This sets the height to exactly expandedHeight, replacing whatever value the
                // last interpolated frame left.
                view.getLayoutParams().height = view.expandedHeight;
                view.requestLayout();
                view.animating = false;

                view.getMOpenCloseCallback();
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // for expand
                ExpandableTextView.applyMaxLines(view, Integer.MAX_VALUE);
                // With the line limit lifted just before this, the full expanded text can lay out
                // while the height grows.
                view.setText(view.expandedText);
                break;
            }
        }
    }
}
