// Stand-in for Compose ui-text's TypefaceSpan (androidx.compose.ui.text.android.style) under its minified
// name (plain stand-in runtime): a span that draws and measures its text with the given typeface.
package t1;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class b_2 extends MetricAffectingSpan {
    public final Typeface a;

    public b_2(Typeface typeface, int kind) {
        this.a = typeface;
    }

    private void apply(Paint paint) {
        paint.setTypeface(a);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
