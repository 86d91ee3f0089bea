/*
 * RecyclerView that never consumes touches itself: onTouchEvent always returns false, so no scroll
 * or fling starts from a touch handled here, and the event goes back to the parent view.
 */
package cn.taltenex.mercury.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UntouchableRecyclerview extends RecyclerView {
    public UntouchableRecyclerview(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
