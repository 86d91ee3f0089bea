/*
 * Animates a view by interpolating an int linearly from from to to. Mode 0 sets an
 * ExpandableTextView's layout height, and mode 1 sets the alpha of a SwipeRefreshLayout's progress
 * drawable. The constructor that is called fixes both mode and target. applyTransformation then
 * casts target back to the type that matches the mode.
 */
package app.expandable;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.taltenex.mercury.widget.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimation extends Animation {
    public final int mode;
    public final int from;
    public final int to;
    public final View target;

    public ExpandAnimation(ExpandableTextView view, int from, int to) {
        this.mode = 0;
        this.from = from;
        this.to = to;
        this.target = view;
        // Only the text-view animation gets a 150 ms duration here. The swipe-refresh constructor
        // sets no duration.
        setDuration(150L);
    }

    public ExpandAnimation(SwipeRefreshLayout view, int from, int to) {
        this.mode = 1;
        this.from = from;
        this.to = to;
        this.target = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                ExpandableTextView expandableTextView = (ExpandableTextView) target;
                expandableTextView.setScrollY(0);
                // The height is from + interpolatedTime × (to − from), truncated to int. For
                // example, from 100 to 300 at time 0.5 gives 200.
                expandableTextView.getLayoutParams().height =
                        (int) (((interpolatedTime * (to - from)) + from));
                // Changing the height in the layout params has no effect until a new layout pass
                // is requested.
                expandableTextView.requestLayout();
                break;
            }
            case 1: {
                CircularProgressDrawable progress = androidx.swiperefreshlayout.widget.SwipeRefreshFields.progress((SwipeRefreshLayout) target);
                // The same interpolation drives the alpha. For example, from 0 to 255 at time 0.4
                // gives 102.
                progress.setAlpha((int) (((interpolatedTime * (to - from)) + from)));
                break;
            }
        }
    }
}
