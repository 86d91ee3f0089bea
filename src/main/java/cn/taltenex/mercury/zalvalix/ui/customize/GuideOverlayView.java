package cn.taltenex.mercury.zalvalix.ui.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.taltenex.mercury.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dims the whole view with the overlay color and, when highlightRect is set, clears a rounded
 * rectangle in it, so the content below shows through only there. With highlightRect null, the
 * whole view stays dimmed.
 */
public final class GuideOverlayView extends View {
    public final Paint overlayPaint;
    /**
     * Set from outside; a change shows only on the next onDraw.
     */
    public RectF highlightRect;

    public GuideOverlayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.overlayPaint.setColor(this.getResources().getColor(R.color.Quinary));
        // Drawn into a layer of its own, so the CLEAR highlight shows the content below instead of
        // black.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, this.getWidth(), this.getHeight(), this.overlayPaint);
        RectF rect = this.highlightRect;
        if (rect != null) {
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The corner radius is 16 raw pixels, not dp, so the rounding looks smaller on denser
            // screens.
            canvas.drawRoundRect(rect, 16.0f, 16.0f, paint);
        }
    }
}
