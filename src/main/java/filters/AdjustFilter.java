package filters;

import android.graphics.Bitmap;

import editor.curves.FilterOperation;

/**
 * A filter of the editor's adjust panel: one slider value between minValue and maxValue (0 leaves
 * the picture unchanged) and the icon shown for it.
 */
public abstract class AdjustFilter extends FilterOperation {
    public int minValue;
    public int maxValue;
    public int value;
    public int iconResId;

    public AdjustFilter(String name) {
        super(name);
    }

    /** The value, clamped to minValue..maxValue when a range is set. */
    public void setValue(int value) {
        if (minValue < maxValue) {
            value = Math.max(minValue, Math.min(maxValue, value));
        }
        this.value = value;
    }

    @Override
    public void resetParams() {
        super.resetParams();
        value = 0;
    }

    @Override
    public abstract Bitmap apply(Bitmap bitmap);
}
