// Stand-in for SmartRefreshLayout's ProgressDrawable (com.scwang.smart.drawable.ProgressDrawable, artifact
// refresh-drawable-paint, not on the class path) under an invented name: twelve spokes round the centre, fading
// from the leading one, turned one spoke (30 degrees) a step while started. The colour comes from setColor.
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

public class ProgressDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private int width = 0;
    private int height = 0;
    private int degree = 0;
    private final Path path = new Path();
    private final ValueAnimator animator = ValueAnimator.ofInt(30, 3600);

    public ProgressDrawable() {
        super(0);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        degree = 30 * (value / 30);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        float r = Math.max(1f, w / 22f);
        if (width != w || height != h) {
            path.reset();
            path.addCircle(w - r, h / 2f, r, Path.Direction.CW);
            path.addRect(w - 5 * r, h / 2f - r, w - r, h / 2f + r, Path.Direction.CW);
            path.addCircle(w - 5 * r, h / 2f, r, Path.Direction.CW);
            width = w;
            height = h;
        }
        canvas.save();
        canvas.rotate(degree, bounds.centerX(), bounds.centerY());
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 0x11 * baseAlpha / 0xff);
            canvas.rotate(30, bounds.centerX(), bounds.centerY());
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
        paint.setAlpha(baseAlpha);
        canvas.restore();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
