/*
 * Smooth scroller bound to a CarouselLayoutManager whose three overrides return fixed values: zero
 * offset on either axis to make a view visible, and no scroll vector for any position.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * The view and snap preference are not read; calling getClass() on the manager only throws if
     * it is null.
     */
    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        this.layoutManager.getClass();
        return null;
    }
}
