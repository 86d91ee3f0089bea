/*
 * Debug item decoration that, after the items are drawn, strokes one line per entry in items along
 * the carousel's edge. For each entry it sets the paint colour, asks the CarouselLayoutManager
 * whether it lays out horizontally, and builds a LayoutAxisHelper for the manager's orientation to
 * get the line's endpoints. The stroke width is read from a dimension resource on every draw.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import color.ColorHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    /**
     * Set once in the constructor to an unmodifiable list, so nothing can be added to it after
     * construction.
     */
    public final List items;
    public final Paint paint = new Paint();

    public CarouselDebugDecoration() {
        this.items = Collections.unmodifiableList(new ArrayList());
        // The width of 5 holds only until the first draw, which replaces it with the dimension
        // resource.
        this.paint.setStrokeWidth(5.0F);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.carousel_debug_decoration_size));
        for (Keyline keyline : (List<Keyline>) items) {
            keyline.getClass();
            ThreadLocal colorBuffers = ColorHelper.buffers;
            // Blends magenta toward blue at a fraction of 0.
            float startWeight = 1.0F - 0.0F;
            float alpha = Color.alpha(-16776961) * 0.0F + Color.alpha(-65281) * startWeight;
            float red = Color.red(-16776961) * 0.0F + Color.red(-65281) * startWeight;
            float green = Color.green(-16776961) * 0.0F + Color.green(-65281) * startWeight;
            float blue = Color.blue(-16776961) * 0.0F + Color.blue(-65281) * startWeight;
            this.paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // For orientation 0 the helper's start padding is 0 and its end-after-padding is the
            // manager's height, so this draws a vertical line at x = 0 over the full height.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(0.0F, new LayoutAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), ((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()).getStartPadding(), 0.0F,
                        new LayoutAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), ((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()).getEndAfterPadding(), this.paint);
                continue;
            }
            // In the other orientation the helper returns 0 for start-after-padding and the full
            // width for the end boundary, so the line runs along y = 0 across the width.
            canvas.drawLine(new LayoutAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), ((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()).getStartAfterPadding(), 0.0F,
                    new LayoutAxisHelper((CarouselLayoutManager) recyclerView.getLayoutManager(), ((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()).getEndBoundary(), 0.0F, this.paint);
        }
    }
}
