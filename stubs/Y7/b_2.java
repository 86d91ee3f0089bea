// Stand-in for com.bumptech.glide.load.resource.gif.GifDrawable (Glide) under its minified name (R8): a
// drawable showing the current frame of its frame loader; a = its state (b = the frame loader), d = recycled.
package Y7;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class b_2 extends Drawable implements Animatable {
    public final State a;
    public boolean d;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public b_2(g_2 frameLoader) {
        this.a = new State(frameLoader);
    }

    /** GifDrawable.GifState: b = the frame loader. */
    public static final class State extends ConstantState {
        public final Object b;

        public State(Object frameLoader) {
            this.b = frameLoader;
        }

        @Override
        public Drawable newDrawable() {
            return new b_2((g_2) b);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }

    private g_2 loader() {
        return (g_2) a.b;
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Bitmap frame = loader().l;
        if (d || frame == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawBitmap(frame, null, bounds, paint);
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
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        android.graphics.Bitmap frame = loader().l;
        return frame == null ? -1 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        android.graphics.Bitmap frame = loader().l;
        return frame == null ? -1 : frame.getHeight();
    }

    @Override
    public ConstantState getConstantState() {
        return a;
    }

    @Override
    public void start() {
        running = true;
        loader().f = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        loader().f = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
