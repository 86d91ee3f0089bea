/*
 * Text view that draws a horizontal line through its laid-out text after the normal text drawing,
 * covering a leading fraction of the characters set by setStrikethroughProportion. It walks the
 * Layout line by line, drawing across each fully covered line and stopping partway along the line
 * where the covered count runs out. Each proportion change invalidates the view, so an animator
 * can step the value and the strike grows across the text.
 */
package cn.taltenex.mercury.notes.ui.widget;

import android.graphics.Paint;
import android.text.Layout;

import timber.log.Timber;

public final class AnimatedStrikeThroughTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Fraction of the text to strike; 0 or less draws nothing.
     */
    private float strikethroughProportion = 0.0F;
    public static final int $stable = 8;
    /**
     * Pixels added to the left end of every strike segment; setting it does not invalidate, so it
     * shows on the next draw.
     */
    private int mImageWidth = 0;

    public final float getStrikethroughProportion() {
        return strikethroughProportion;
    }

    @Override
    public void onDraw(@org.jetbrains.annotations.NotNull
    android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        Timber.d("ww textView.getStrikethroughProportion():" + strikethroughProportion);
        if (strikethroughProportion > 0.0F) {
            Paint paint = new Paint();
            paint.setColor(getCurrentTextColor());
            paint.setStrokeWidth(2.0F);
            Layout layout = getLayout();
            if (layout == null) {
                return;
            }
            // number of characters to strike through
            int strikeEnd = (int) (getText().length() * strikethroughProportion);
            int lineCount = layout.getLineCount();
            int passedChars = 0;
            for (int line = 0; line < lineCount; line++) {
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);
                layout.getLineBaseline(line);
                layout.getTopPadding();
                int lineTop = layout.getLineTop(line);
                // The strike runs through the vertical middle of each text line, in the current
                // text color with a 2 px stroke.
                float centerY = (lineTop + layout.getLineBottom(line)) / 2.0F;
                int passedAfterLine = passedChars + (lineEnd - lineStart);
                if (passedAfterLine > strikeEnd) {
                    // the strike ends inside this line
                    float endX = layout.getPrimaryHorizontal(strikeEnd - passedChars + lineStart);
                    canvas.drawLine(layout.getLineLeft(line) + mImageWidth, centerY, endX, centerY, paint);
                    return;
                }
                float lineLeft = layout.getLineLeft(line);
                canvas.drawLine(mImageWidth + lineLeft, centerY, layout.getLineRight(line), centerY, paint);
                passedChars = passedAfterLine;
            }
        }
    }

    public final void setStrikethroughProportion(float proportion) {
        this.strikethroughProportion = proportion;
        invalidate();
    }

    public final void setImageWidth(int width) {
        this.mImageWidth = width;
    }

    public AnimatedStrikeThroughTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        this(context, null, 0);
    }

    public AnimatedStrikeThroughTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedStrikeThroughTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
