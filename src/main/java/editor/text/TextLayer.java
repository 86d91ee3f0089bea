package editor.text;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The text of one TextDialogConfig, broken into lines for TextDrawable. Lines advance by
 * lineSpacing; alignment 1 starts lines at the left, 2 centres them and 3 ends them at the right
 * of the widest line.
 */
public final class TextLayer {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public String text;
    public int alignment = 1;
    public int gravity;
    public float lineSpacing;
    public final RectF bounds = new RectF();
    public final TextLayoutState layout = new TextLayoutState();
    /**
     * Set by layoutText: the text no longer fits its box even at the smallest text size, so the
     * floating editor drops further input.
     */
    public boolean inputDisabled;

    /** Takes up the paint's current font metrics, after the text or the paint changed. */
    public final void layout() {
        paint.getFontMetrics(fontMetrics);
    }

    /**
     * Breaks text into lines no wider than maxWidth; explicit line breaks are kept. With a box
     * height (maxHeight above 0) the text size shrinks by density steps, not below minTextSize,
     * until the lines fit the height.
     */
    public final void layoutText(float maxWidth, float maxHeight, float minTextSize, float maxTextSize, float density, int layerType) {
        breakLines(maxWidth);
        if (maxHeight > 0) {
            float step = Math.max(density, 1.0f);
            while (layout.height > maxHeight && paint.getTextSize() > minTextSize) {
                paint.setTextSize(Math.max(minTextSize, paint.getTextSize() - step));
                layout();
                breakLines(maxWidth);
            }
        }
        inputDisabled = maxHeight > 0 && layout.height > maxHeight;
    }

    /** Measures the lines as they stand into layout.width, layout.height and bounds. */
    public final void measureText(float maxWidth, float maxHeight, float minTextSize, float maxTextSize, float density, int layerType) {
        layout();
        float width = 0;
        for (Object line : layout.lines) {
            TextLine textLine = (TextLine) line;
            textLine.width = paint.measureText(textLine.text, 0, textLine.text.length());
            width = Math.max(width, textLine.width);
        }
        layout.width = width;
        layout.height = layout.lines.size() * lineHeight();
        bounds.set(0, 0, layout.width, layout.height);
    }

    private float lineHeight() {
        return Math.max(lineSpacing, fontMetrics.descent - fontMetrics.ascent);
    }

    private void breakLines(float maxWidth) {
        layout.lines.clear();
        if (!TextUtils.isEmpty(text)) {
            for (String paragraph : text.split("\n", -1)) {
                TextLine line = new TextLine(this);
                for (int i = 0; i < paragraph.length(); i++) {
                    char c = paragraph.charAt(i);
                    if (maxWidth > 0 && line.text.length() > 0
                            && paint.measureText(line.text.toString() + c) > maxWidth) {
                        layout.lines.add(line);
                        line = new TextLine(this);
                    }
                    line.text.append(c);
                }
                layout.lines.add(line);
            }
        }
        measureText(maxWidth, -1, 0, 0, 0, 0);
    }
}
