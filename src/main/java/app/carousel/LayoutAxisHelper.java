/*
 * Maps a CarouselLayoutManager's edges to start and end values along one axis, choosing each
 * getter's answer by the orientation passed in. Orientation 0 reads left and right padding and the
 * full height. Any other value reads top and bottom padding and the full width, and
 * getStartBoundary then also follows the layout direction. The superclass receives the swapped
 * axis: 0 when orientation is 1, otherwise 1.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutAxisHelper extends AxisHelper {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public LayoutAxisHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        super(i == 1 ? 0 : 1, 0);
        this.orientation = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getEndAfterPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getHeight();
            default:
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getEndBoundary() {
        switch (orientation) {
            case 0:
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            default:
                return layoutManager.getWidth();
        }
    }

    @Override
    public final int getStartBoundary() {
        switch (orientation) {
            case 0:
                return 0;
            default:
                // In a right-to-left layout the start edge is the right side, so the width is
                // returned; otherwise 0.
                if (layoutManager.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL) {
                    return layoutManager.getWidth();
                } else {
                    return 0;
                }
        }
    }

    @Override
    public final int getStartPadding() {
        switch (orientation) {
            case 0:
                return 0;
            default:
                return layoutManager.getPaddingTop();
        }
    }
}
