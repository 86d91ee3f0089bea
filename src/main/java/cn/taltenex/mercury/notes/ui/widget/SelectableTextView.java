/*
 * Text view that lets a quick tap act as a click even while its text is selectable. Touches held
 * shorter than the system long-press timeout become a performClick with selection briefly switched
 * off; longer presses fall through to the normal selection handling.
 */
package cn.taltenex.mercury.notes.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SelectableTextView extends androidx.appcompat.widget.AppCompatTextView {
    private long mActionDownTime = 0;

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectableTextView(Context context) {
        super(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        //记录是否可选择
        boolean isSelectable = this.isTextSelectable();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press start time, kept for the following ACTION_UP.
                mActionDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - mActionDownTime < ViewConfiguration.getLongPressTimeout()) {
                    //取消文本可选择状态，否则进行performClick方法时会强制可选择文本为可选择状态
                    this.setTextIsSelectable(false);
                    performClick();
                    ret = true;
                }
                break;
        }
        //恢复原文本可选择状态
        this.setTextIsSelectable(isSelectable);

        // When a quick tap was handled, the || skips super.onTouchEvent for that ACTION_UP; every
        // other event still reaches the default handling.
        return ret || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
