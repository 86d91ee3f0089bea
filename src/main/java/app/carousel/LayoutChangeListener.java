/*
 * Layout change listener whose behaviour is chosen by mode, with target cast to the type that mode
 * expects: 0 for a CarouselLayoutManager, 1 for a PopupHostView, and any other value for a
 * SemanticsPropertyKey. Mode 0 posts a TaskRunner when any edge moves. Mode 1 repositions a
 * showing popup when the size changes. The default measures the tooltip's parts to decide whether
 * it is compact, and posts its follow-up work to the view.
 */
package app.carousel;

import app.camera.TaskRunner;

import popup.BindingConstants;
import popup.PopupHostView;
import popup.SemanticsPropertyKey;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;
    /**
     * Must be of the type the mode expects, or the cast in onLayoutChange throws
     * ClassCastException.
     */
    public final Object target;

    public LayoutChangeListener(Object observer, int mode) {
        this.mode = mode;
        this.target = observer;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) target;
                layoutManager.getClass();
                // Any of the four edges moving counts, so a move with an unchanged size also
                // triggers the post.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new TaskRunner(layoutManager, 9));
                    return;
                }
                return;
            case 1:
                PopupHostView popupView = (PopupHostView) target;
                popupView.getClass();
                // Compares sizes, not positions: a view shifted by 10 px with the same width and
                // height leaves the popup alone.
                if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) {
                    PopupWindow popup = popupView.popupWindow;
                    if (popup.isShowing()) {
                        popupView.updatePopup();
                        int margin = popupView.popupMargin;
                        // Offsets are measured from the anchor's bottom-left, so the popup's
                        // bottom sits margin pixels above the anchor's bottom and its right edge
                        // margin pixels short of the host's width; -1 keeps the popup's current
                        // width and height.
                        popup.update(view, (popupView.getWidth() - popup.getWidth()) - margin, (-popup.getHeight()) - margin, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            default:
                SemanticsPropertyKey tooltipInstance = (SemanticsPropertyKey) target;
                View anchor = tooltipInstance.container;
                // Inner size of the container once its padding is removed, the space the content
                // has to fit.
                int anchorWidth = anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight();
                int anchorHeight = anchor.getHeight() - anchor.getPaddingBottom() - anchor.getPaddingTop();
                View textView = tooltipInstance.textView;
                int textWidth = SemanticsPropertyKey.widthWithMargins(textView);

                // Text width includes margins and then drops horizontal padding; the padding stays
                // 0 when textView is null.
                int horizontalPadding = 0;
                if (textView != null) {
                    horizontalPadding = textView.getPaddingLeft() + textView.getPaddingRight();
                }
                textWidth -= horizontalPadding;
                int textHeight = 0;
                if (textView != null) {
                    textHeight = textView.getHeight();
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams marginLayoutParams) {
                        textHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                int verticalPadding = 0;
                if (textView != null) {
                    verticalPadding = textView.getPaddingTop() + textView.getPaddingBottom();
                }
                textHeight -= verticalPadding;
                // Content needs the wider of the text or the start and end views side by side,
                // e.g. text 120 against 50 + 90 gives 140.
                int contentWidth = Math.max(textWidth, SemanticsPropertyKey.widthWithMargins(tooltipInstance.startView) + SemanticsPropertyKey.widthWithMargins(tooltipInstance.endView));
                int subjectHeight = 0;

                View subjectView = tooltipInstance.subjectView;
                if (subjectView != null) {
                    subjectHeight = subjectView.getHeight();
                    ViewGroup.LayoutParams layoutParams = subjectView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams marginLayoutParams) {
                        subjectHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }

                // Compact when the content is at least as wide as the container, or the container
                // is no taller than the text plus twice the subject height; e.g. subject 40 and
                // text 30 need more than 110 px of height to stay non-compact.
                boolean isHorizontalPadding = anchorWidth <= contentWidth || anchorHeight <= (subjectHeight * 2) + textHeight;
                // Posts only when the flag flips, so repeated layouts with the same outcome queue
                // nothing.
                if (tooltipInstance.compact != isHorizontalPadding) {
                    tooltipInstance.compact = isHorizontalPadding;
                    view.post(new BindingConstants(tooltipInstance, 1));
                }

                // Only a width change reposts mode 2; a change in height alone does not.
                boolean alignmentChanged = ((right - left) != (oldRight - oldLeft));
                if (!tooltipInstance.compact && alignmentChanged) {
                    view.post(new BindingConstants(tooltipInstance, 2));
                    return;
                }
                return;
        }
    }
}
