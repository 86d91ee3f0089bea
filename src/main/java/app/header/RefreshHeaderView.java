/*
 * Base pull-to-refresh header built on SimpleComponent and drawn fixed behind the content. Release
 * starts an animation on arrowView, either its Animatable drawable or a long rotation. onFinish
 * stops the animation, hides the view and returns the finish delay. Measuring fills in 20dp top
 * and bottom padding where none is set. On the first pass it records the tallest child, and that
 * height later controls padding under an exact height. Colors pass through setPrimaryColors. The
 * first color is drawn as the background through the refresh kernel. The second goes to
 * setAccentColor, which tints the title and the drawables.
 */
package app.header;

import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import constant.FlowSink;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.ConvertUtils;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class RefreshHeaderView extends SimpleComponent {
    public ImageView arrowView;
    public ImageView progressView;
    public RefreshKernel refreshKernel;//刷新内核

    /**
     * Returned by onFinish as the finish delay in milliseconds.
     */
    public int finishDuration = 500;//完成刷新延迟
    public int paddingTop = 20;
    public int paddingBottom = 20;

    /**
     * Stays 0 until the first measure pass, and doubles as the flag that runs padding setup only
     * once.
     */
    public int maxChildHeight = 0;

    public TextView titleView;
    public ProgressDrawable progressDrawable;
    public ArrowDrawable accentDrawable;

    public int primaryColor;//主题色
    /**
     * Set during setPrimaryColors so a nested call does not apply the primary color again.
     */
    public boolean isSettingColor;//是否正在设置主题色
    public boolean hasAccentColor = false;

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = FlowSink.FixedBehind;
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int fullDuration, int offsetDuration) {
        this.refreshKernel = kernel;
        // Uses primaryColor as it stands, which is 0 unless setPrimaryColors ran earlier.
        this.refreshKernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public final void onReleased(RefreshLayout layout, int headerHeight, int extendHeight) {
        // Release starts the same animation as onStartAnimator.
        this.onStartAnimator(layout, headerHeight, extendHeight);
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        ImageView arrowView = this.arrowView;
        // Starts only while hidden, so repeated calls don't restart a running animation.
        if (arrowView.getVisibility() != VISIBLE) {
            arrowView.setVisibility(VISIBLE);

            Drawable drawable = arrowView.getDrawable();
            if (drawable instanceof Animatable) {
                //动画
                ((Animatable) drawable).start();
            } else {
                // 36000 degrees over 100000 ms is 0.36 degrees per ms, one full turn per second
                // for about 100 seconds.
                arrowView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {

        final ImageView arrow = this.arrowView;
        Drawable drawable = arrow.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {

            // A zero-length rotation to 0 replaces the long rotation that is still running.
            arrow.animate().rotation(00).setDuration(0);//中断动画
        }

        // Hiding it lets the next onStartAnimator pass the visibility check and start again.
        arrowView.setVisibility(GONE);
        return finishDuration;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        final ImageView progress = progressView;
        final ImageView arrow = arrowView;
        // Both animators are cancelled so nothing keeps running once the view leaves the window.
        progress.animate().cancel();
        arrow.animate().cancel();

        Drawable drawable = arrow.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxChildHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            // Any side with zero padding gets 20dp, and padding is written back only when at least
            // one side changed.
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                if (paddingTop == 0) {
                    paddingTop = ConvertUtils.dp2px(20);
                }
                if (paddingBottom == 0) {
                    paddingBottom = ConvertUtils.dp2px(20);
                }
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            setClipToPadding(false);
        }
        // With an exact height below the tallest child, each side gets (measured − max)/2. For
        // example, 100 against 140 gives −20. Otherwise both paddings are 0. Other modes use the
        // stored paddings.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (measuredHeight < maxChildHeight) {
                //小于设置的高度
                int padding = (measuredHeight - maxChildHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so the children have measured heights, and only while
        // maxChildHeight is still 0.
        if (maxChildHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                View view = getChildAt(i);
                int childHeight = view.getMeasuredHeight();
                if (maxChildHeight < childHeight) {
                    maxChildHeight = childHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            // Skipped while the background is a BitmapDrawable or a color change is already under
            // way.
            if (!(getBackground() instanceof BitmapDrawable) && !(isSettingColor)) {
                isSettingColor = true;
                this.primaryColor = colors[0];

                if (refreshKernel != null) {
                    refreshKernel.requestDrawBackgroundFor(this, primaryColor);
                }
                isSettingColor = false;
            }
            // A direct setAccentColor call leaves the flag true, and that accent is kept.
            // Otherwise the second color is applied and the flag is cleared, so later calls apply
            // it again.
            if (!(hasAccentColor)) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                hasAccentColor = false;
            }
        }
    }

    public void setAccentColor(int color) {
        hasAccentColor = true;
        // titleView must be set before this runs; the two drawables are optional and recolored
        // only when present.
        titleView.setTextColor(color);
        if (accentDrawable != null) {
            accentDrawable.setColor(color);
            progressView.invalidateDrawable(accentDrawable);
        }

        if (progressDrawable != null) {
            progressDrawable.setColor(color);
            arrowView.invalidateDrawable(progressDrawable);
        }
    }
}
