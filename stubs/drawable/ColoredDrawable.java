// Stand-in for SmartRefreshLayout's PaintDrawable (com.scwang.smart.drawable.PaintDrawable, refresh-drawable-paint)
// under an invented name: hands on to the real class, whose paint (grey, filled, anti-aliased) it exposes as paint.
// The int is the R8 merged-class kind.
package drawable;

import android.graphics.Paint;

public abstract class ColoredDrawable extends com.scwang.smart.drawable.PaintDrawable {
    public final Paint paint;
    public final int kind;

    public ColoredDrawable(int kind) {
        this.kind = kind;
        this.paint = mPaint;
    }
}
