package animation;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

/**
 * A point animated by two float animations, one per axis. It has no keyframes of its own: progress
 * is handed to both axes, and the point follows their current values.
 */
public final class SplitDimensionKeyframeAnimation extends BaseKeyframeAnimation {
    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;
    public final PointF point = new PointF();

    public SplitDimensionKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(this.progress);
    }

    /** Both axes move to the progress; listeners hear of it once. */
    @Override
    public void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.point.set(this.xAnimation.getCurrentFloatValue(), this.yAnimation.getCurrentFloatValue());
        notifyListeners();
    }

    @Override
    public Object getCurrentValue() {
        return getValue(null, 0.0f);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        this.point.set(this.xAnimation.getCurrentFloatValue(), this.yAnimation.getCurrentFloatValue());
        return this.point;
    }
}
