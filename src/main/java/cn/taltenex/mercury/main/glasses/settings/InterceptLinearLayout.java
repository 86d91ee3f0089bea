/*
 * LinearLayout that, while blocked is true, claims every touch at the interception step so no
 * child receives it; otherwise it defers to LinearLayout's normal interception.
 */
package cn.taltenex.mercury.main.glasses.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterceptLinearLayout extends LinearLayout {
    public boolean blocked;

    public InterceptLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean getBlocked() {
        return blocked;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (blocked) {
            // Returning true takes over the gesture: children get ACTION_CANCEL and later events
            // go to this layout's own onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
