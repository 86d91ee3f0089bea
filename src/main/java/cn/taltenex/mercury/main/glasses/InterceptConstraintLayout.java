/*
 * A ConstraintLayout that, while blocked is true, takes every touch away from its children except
 * touches that land on the close button or on the main button container. The hit test compares the
 * event's raw screen coordinates with each view's on-screen position and measured size. Any
 * failure in the test is sent through ExceptionHandler, and the touch is intercepted when that
 * reports an error. While blocked is false, interception follows the default ConstraintLayout
 * behaviour.
 */
package cn.taltenex.mercury.main.glasses;

import app.core.ExceptionHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.misc2.ResultUtils;

/**
 * 带"主按钮区域"保护的 ConstraintLayout。
 *
 * 当 {@link #blocked} = true 时：
 *  - 触摸落在 ivMainBtnClose 或 container_main_button 内 → 按默认方式处理
 *  - 两区域都不命中 → 拦截，阻止事件传给子 View
 *
 * Hit-test 使用 getLocationOnScreen + MotionEvent.getRaw，两者均为屏幕绝对坐标。
 */
public final class InterceptConstraintLayout extends ConstraintLayout {

    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    public InterceptConstraintLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Both edges count as inside. A view at screen position (100, 200) measuring 50x40 accepts x
     * from 100 to 150 and y from 200 to 240, so a touch at (150, 240) is a hit. A null x or y
     * throws NullPointerException.
     */
    public static boolean isTouchInsideView(View view, Float x, Float y) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        int vLeft = loc[0];
        int vTop = loc[1];
        int vWidth = view.getMeasuredWidth();
        int vHeight = view.getMeasuredHeight();

        Objects.requireNonNull(x);
        if (x.floatValue() >= vLeft && x.floatValue() <= (vLeft + vWidth)) {
            Objects.requireNonNull(y);
            if (y.floatValue() >= vTop) {
                if (y.floatValue() <= (vTop + vHeight))
                    return true;
            }
        }
        return false;
    }

    public final boolean getBlocked() {
        return this.blocked;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // When not blocked, control skips to the default call at the end.
        if (this.blocked) {
            try {

                // A missing view makes findViewById return null, and the hit test then throws
                // inside this try block.
                View ivClose = this.findViewById(R.id.ivMainBtnClose);
                View container = this.findViewById(R.id.container_main_button);
                // A null event leaves x and y null, so the hit test throws and the catch block
                // decides the result.
                Float x = null;

                if(event != null) {
                 x = Float.valueOf(event.getRawX());
                }
                Float y = null;
                if(event != null) {
                    y = Float.valueOf(event.getRawY());
                }
                // The close button is tested first; if it matches, the container is not tested.
                if (isTouchInsideView(ivClose, x, y) || isTouchInsideView(container, x, y)) {
                    return super.onInterceptTouchEvent(event);
                }
                return true;
            } catch(Throwable th) {
                // The Throwable is wrapped as a failure; if ExceptionHandler reports an exception
                // for it the touch is intercepted, otherwise control falls through to the default
                // behaviour.
                if(ExceptionHandler.exceptionOrNull(ResultUtils.createFailure(th)) != null) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    // true 时拦截触摸事件（主按钮区域内的事件除外）
    public boolean blocked;
}
