/*
 * Fills a downward-pointing arrow: the tip is at bottom center, the wings reach the side edges at
 * mid-height and the shaft runs up to the top edge. The path is rebuilt only when the bounds size
 * differs from the cached width and height. Later frames reuse it and fill it with the inherited
 * paint. Shaft thickness scales with width as width·30/225 in integer arithmetic.
 */
package app.header;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import drawable.ColoredDrawable;

public final class ArrowDrawable extends ColoredDrawable{

    public final Path arrowPath = new Path();

    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public ArrowDrawable() {
        super(0);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            // Integer division: width 225 gives a stroke of 30, and width 100 gives 13.
            int stroke = width * 30 / 225;
            //sin45
            final float sinA = (float) Math.sin(Math.PI / 4);
            //箭头长度=箭身宽度/2*1.414
            float l = stroke * sinA;

            // With stroke 30, l ≈ 21.2, so the left wing's inner corner sits at (21.2, height/2 −
            // 21.2).
            Path arrowPath = this.arrowPath;
            arrowPath.reset();
            arrowPath.moveTo(width / 2f, height);
            arrowPath.lineTo(0, height / 2f);
            arrowPath.lineTo(l, height / 2f - l);

            // 箭杆左边缘
            float x = width / 2f - stroke / 2f;
            // 箭杆与箭头相交处的高度
            float y = height - stroke / sinA - stroke / 2f;
            // y is where the shaft meets the wings: height − stroke/sin45 − stroke/2. Height 225
            // with stroke 30 gives about 225 − 42.4 − 15 ≈ 167.6.
            arrowPath.lineTo(x, y);
            arrowPath.lineTo(x, 0);

            //箭身
            arrowPath.lineTo(width / 2f + stroke / 2f, 0);
            arrowPath.lineTo(width / 2f + stroke / 2f, y);

            arrowPath.lineTo(bounds.width() - l, height / 2f - l);
            arrowPath.lineTo(bounds.width(), height / 2f);
            arrowPath.close();

            // Recorded only after a rebuild, so a later frame of the same size skips the path
            // work.
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(arrowPath, paint);
    }
}
