package cn.taltenex.mercury.notes.ui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import remember.ui.KeyboardVisibilityListener;

/**
 * Keeps an activity's content above the soft keyboard: on every layout pass the content view's
 * height is set to the visible part of the window.
 */
public class AutoResizeLayoutUtil {
    private final View content;
    private int usableHeightPrevious;

    private AutoResizeLayoutUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, 1));
    }

    public static void assistActivity(Activity activity) {
        new AutoResizeLayoutUtil(activity);
    }

    public static void onGlobalLayout(AutoResizeLayoutUtil util) {
        Rect visible = new Rect();
        util.content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight > 0 && usableHeight != util.usableHeightPrevious) {
            ViewGroup.LayoutParams params = util.content.getLayoutParams();
            if (params != null) {
                params.height = usableHeight;
                util.content.requestLayout();
            }
            util.usableHeightPrevious = usableHeight;
        }
    }
}
