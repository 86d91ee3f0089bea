/*
 * Seek bar whose track is a horizontal colour gradient, and whose current colour is read by
 * interpolating between the same six colours. The constructor paints every state of the background
 * layer with the gradient, builds a two-layer oval thumb, and stores a colorMapper with evenly
 * spaced stops from 0 to 1. getCurrentColor turns progress over max (set to 100 here) into a
 * fraction and blends the two colours whose stops surround it.
 */
package com.ralsadex.photos.editor.text.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.SeekBar;

import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.view.HVSeekBar;

import java.util.LinkedList;

import gradient.TextLines;

public class ColorSeekBar extends HVSeekBar {
    public final LayerDrawable thumbDrawable;
    /**
     * Shared by the track gradient and colorMapper, so the colour returned matches the colour
     * drawn under the thumb.
     */
    public final int[] gradientColors;
    public final TextLines colorMapper;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedList<>();
        LayerDrawable layerDrawable = (LayerDrawable) context.getDrawable(R.drawable.gallery_color_seekbar_bg);
        setProgressDrawable(layerDrawable);
        setProgressTintList(null);
        int[] colorList = {-378118, -380366, -723919, -13436366, -13436166, -13487366};
        this.gradientColors = colorList;
        // The background layer must be a StateListDrawable of GradientDrawables. Each state gets
        // the same left-to-right colours, spread evenly, which matches the 0.2 steps of
        // colorMapper.
        StateListDrawable stateListDrawable = (StateListDrawable) layerDrawable.findDrawableByLayerId(android.R.id.background);
        for (int i = 0; i < stateListDrawable.getStateCount(); i++) {
            GradientDrawable gradientDrawable = (GradientDrawable) stateListDrawable.getStateDrawable(i);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientDrawable.setColors(colorList);
        }
        // Converts dp to px with rounding. At density 2.625 the outer oval is 42 px, and the inner
        // one is 36.75 + 0.5, giving 37 px.
        int size = (int) ((16.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        int innerSize = (int) ((14.0f * context.getResources().getDisplayMetrics().density) + 0.5f);
        GradientDrawable outer = new GradientDrawable();
        outer.setShape(GradientDrawable.OVAL);
        outer.setColor(-1);
        outer.setSize(size, size);
        GradientDrawable inner = new GradientDrawable();
        // The inner oval gets no colour here; getThumbDrawable exposes the layered thumb so its
        // layers can be changed elsewhere.
        inner.mutate();
        inner.setShape(GradientDrawable.OVAL);
        inner.setSize(innerSize, innerSize);
        LayerDrawable thumb = new LayerDrawable(new Drawable[]{outer, inner});
        thumb.setLayerWidth(0, size);
        thumb.setLayerHeight(0, size);
        // Both layers are centred, so the inner oval sits inside the outer one with a ring of
        // about 1 dp showing around it.
        thumb.setLayerGravity(0, Gravity.CENTER);
        thumb.setLayerWidth(1, innerSize);
        thumb.setLayerHeight(1, innerSize);
        thumb.setLayerGravity(1, Gravity.CENTER);

        this.thumbDrawable = thumb;
        setThumb(thumb);
        setThumbTintList(null);
        this.colorMapper = new TextLines(colorList, new float[]{0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f});
        setMax(100);
    }

    public int getCurrentColor() {
        TextLines textLines = this.colorMapper;
        int progress = getProgress();
        // Example: progress 50 gives 0.5. The first stop at or past it is 0.6 (i = 3), so ratio =
        // (0.5 - 0.4) / 0.2 = 0.5, halfway between colors[2] and colors[3].
        float max = ((progress * 1.0f) / getMax());
        // A full bar returns the last colour directly, without interpolating.
        if (max >= 1.0f) {
            int[] colors = textLines.colors;
            return colors[colors.length - 1];
        }
        int i = 0;
        while (true) {
            float[] positions = textLines.positions;
            if (i >= positions.length) {
                // The last stop is 1.0 and the fraction here is below 1, so a stop is always found
                // before this return.
                return -1;
            }
            float position = positions[i];
            // The first stop at or beyond the fraction closes the segment. For 0.15 that is i = 1,
            // so ratio = (0.15 - 0.0) / 0.2 = 0.75, three quarters of the way from colors[0] to colors[1].
            if (max <= position) {
                int[] colors = textLines.colors;
                // A fraction of 0 or below matches the first stop and returns the first colour.
                if (i == 0) {
                    return colors[0];
                }
                int startColor = colors[i - 1];
                int endColor = colors[i];
                float startPosition = positions[i - 1];
                float ratio = (max - startPosition) / (position - startPosition);
                int red = Color.red(startColor);
                int blue = Color.blue(startColor);
                int green = Color.green(startColor);
                int red2 = Color.red(endColor);
                int blue2 = Color.blue(endColor);
                int green2 = Color.green(endColor);
                // Alpha is fixed at 255. Adding 0.5 before the int cast rounds each channel to the
                // nearest value, since the blend stays within 0..255.
                return Color.argb(255, (int) (((red2 - red) * ratio) + 0.5d + red), (int) (((green2 - green) * ratio) + 0.5d + green), (int) (((blue2 - blue) * ratio) + 0.5d + blue));
            }
            i++;
        }
    }

    public LayerDrawable getThumbDrawable() {
        return this.thumbDrawable;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(listener);
    }
}
