/*
 * Ring progress indicator that draws a faint full circle as the track and a brighter arc whose
 * sweep is percent of 360 degrees, redrawn whenever updatePercent is called.
 */
package cn.taltenex.mercury.notes.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class CircleProgressView extends android.view.View {
    private android.graphics.Paint paint;
    private float percent = 0f;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width > 0 && height > 0) {
            paint.setColor(0x1A00FFF0);
            // Arcs are inset 4 px from the view bounds so the 2 px stroke is not clipped at the
            // edges.
            canvas.drawArc(4, 4, width - 4, height - 4, 0, 360, false, paint);
            // Rotating -90 degrees about the centre moves the arc's 0-degree start from the right
            // side to the top.
            canvas.rotate(-90, width / 2, height / 2);
            paint.setColor(0xFF00FFF0);
            // Example: percent 0.25 gives a 90-degree sweep; the int cast drops fractions, so
            // 0.004 gives 1 degree.
            canvas.drawArc(4, 4, width - 4, height - 4, 0, (int) (360 * percent), false, paint);
        }
    }

    public void updatePercent(float percent) {
        this.percent = percent;
        invalidate();
    }
}
