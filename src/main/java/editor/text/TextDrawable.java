/*
 * Draws one text box from a TextDialogConfig: an optional tinted bubble, then its laid-out text
 * lines. Both parts go through applyTransform, so position, scale and rotation stay in step, and
 * lines are aligned within the layout width and stacked by the layer's lineSpacing.
 */
package editor.text;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ralsadex.photos.editor.text.TextDialogConfig;

import java.util.ArrayList;

public final class TextDrawable extends Drawable {

    public final TextDialogConfig config;
    public final Rect tempRect = new Rect();

    public TextDrawable(TextDialogConfig config) {
        this.config = config;
    }

    /**
     * Canvas operations concatenate, so drawn points are rotated about the origin, then scaled,
     * then moved to default plus user location. For example, location (200, 300) plus user offset
     * (10, −20) puts the origin at (210, 280), and userScaleMultiple 1.5 times scale 2 draws at
     * 3×.
     */
    public final void applyTransform(Canvas canvas) {
        TextDialogConfig cfg = config;
        canvas.translate(cfg.defaultLocationX + cfg.userLocationX, cfg.defaultLocationY + cfg.userLocationY);
        float scaledScale = cfg.userScaleMultiple * cfg.scale;
        canvas.scale(scaledScale, scaledScale, 0.0F, 0.0F);
        canvas.rotate(cfg.getRotation(), 0.0F, 0.0F);
    }

    @Override
    public void draw(Canvas canvas) {
        TextDialogConfig cfg = config;
        // A negative default location counts as unset; it is filled from the canvas centre on
        // first draw and stays stored in the config.
        if (cfg.defaultLocationX < 0.0F) {
            cfg.defaultLocationX = canvas.getWidth() / 2.0F;
        }
        if (cfg.defaultLocationY < 0.0F) {
            cfg.defaultLocationY = canvas.getHeight() / 2.0F;
        }
        if (cfg.bubble != null) {
            RectF bubbleRectF = cfg.bubbleBounds;
            Rect bubbleIntRect = tempRect;
            // Drawable bounds are integers, so the float bubble rect is rounded into the reused
            // tempRect.
            bubbleRectF.round(bubbleIntRect);
            cfg.bubble.drawable.setBounds(bubbleIntRect);
            canvas.save();
            applyTransform(canvas);
            cfg.bubble.drawable.setTint(cfg.tintColor);
            cfg.bubble.drawable.draw(canvas);
            canvas.restore();
        }
        if (!TextUtils.isEmpty(cfg.text)) {
            canvas.save();
            applyTransform(canvas);
            // Inside a bubble, the text is centred on the centre of textRect rather than on the
            // origin.
            if (cfg.bubble != null) {
                canvas.translate(cfg.textRect.centerX(), cfg.textRect.centerY());
            }
            TextLayer textLayer = cfg.textLayer;
            textLayer.getClass();
            canvas.save();
            RectF bounds = textLayer.bounds;
            // Shifting by half the layer bounds centres the whole text block on the current
            // origin.
            canvas.translate(-bounds.width() / 2.0F, -bounds.height() / 2.0F);
            TextLayoutState layout = textLayer.layout;
            float lineOffsetX = 0.0F;
            for (TextLine line : (ArrayList<TextLine>) layout.lines) {
                int alignment = textLayer.alignment;
                if (alignment == 0) {
                    throw null;
                }
                // 1 = start, 2 = centered, 3 = end of the widest line
                switch (alignment - 1) {
                    case 0:
                        lineOffsetX = 0.0F;
                        break;
                    case 1:
                        // For example, with a layout width of 300 and a line width of 100, a
                        // centred line is offset by 100 and an end-aligned line by 200.
                        lineOffsetX = (layout.width - line.width) / 2.0F;
                        break;
                    case 2:
                        lineOffsetX = layout.width - line.width;
                        break;
                }
                canvas.translate(lineOffsetX, 0.0F);
                StringBuilder text = line.text;
                int len = text.length();
                TextLayer lineLayer = line.layer;
                // Ascent is negative, so a y of −ascent places the baseline below the line top;
                // each line uses its own layer's paint and metrics.
                canvas.drawText(text, 0, len, 0.0F, -lineLayer.fontMetrics.ascent, lineLayer.paint);
                // The offset is undone before moving down by lineSpacing, so each line's alignment
                // starts again from x 0.
                canvas.translate(-lineOffsetX, 0.0F);
                canvas.translate(0.0F, textLayer.lineSpacing);
            }
            canvas.restore();
            canvas.restore();
        }
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
