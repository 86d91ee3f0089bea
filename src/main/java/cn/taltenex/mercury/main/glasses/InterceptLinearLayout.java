/*
 * A LinearLayout whose blocked flag makes it intercept and consume every touch, so neither its
 * children nor views behind it receive the event. When blocked is false, both touch methods behave
 * exactly as in LinearLayout.
 */
package cn.taltenex.mercury.main.glasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 自定义 LinearLayout，支持拦截控制
 */
public final class InterceptLinearLayout extends LinearLayout {

    public InterceptLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public final boolean getBlocked() {
        return this.blocked;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit: while blocked, the superclass is not consulted at all.
        return this.blocked || super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch even when no child handled it.
        return this.blocked || super.onTouchEvent(event);
    }

    // 置 true 时整个 View 拦截触摸，阻止事件穿透
    public boolean blocked;
}
