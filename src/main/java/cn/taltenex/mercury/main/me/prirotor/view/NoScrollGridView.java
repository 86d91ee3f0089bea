package cn.taltenex.mercury.main.me.prirotor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid view that ignores drag gestures and sizes itself to show every row.
 */
public final class NoScrollGridView extends GridView {
    public NoScrollGridView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as the style attribute means no default style attribute is applied.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Move events (action 2) are consumed so the grid never scrolls by itself.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return ev.getAction() == MotionEvent.ACTION_MOVE ? true : super.dispatchTouchEvent(ev);
    }

    // Measures with the largest AT_MOST height so all rows are laid out at once.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is the AT_MOST mode bit; 536870911 equals Integer.MAX_VALUE >> 2, so
        // it fits the size bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
    }
}
