// Stand-in for SmartRefreshLayout's PaintDrawable (com.scwang.smart.drawable.PaintDrawable) under an invented
// name: a drawable that fills with one anti-aliased paint (grey until setColor), alpha and colour filter
// going to that paint. The int is the R8 merged-class kind.
package drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColoredDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final int kind;

    public ColoredDrawable(int kind) {
        this.kind = kind;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
