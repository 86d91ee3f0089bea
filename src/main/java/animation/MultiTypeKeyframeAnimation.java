/*
 * Animates three value types chosen by kind: 1 moves a PointF, 2 scales a ScaleXY, and 0 or any
 * other value blends a GradientColor. Each kind writes its result into one reusable object made in
 * the constructor and returns that same instance, so a caller that keeps a result sees it change
 * on the next call. Point and scale values defer to valueCallback when one is set, while gradients
 * always interpolate. Only the point kind supports separate x and y progress through
 * getValueSplitDimensions.
 */
package animation;

import android.graphics.PointF;

import callback.ValueCallback;

import common.ColorMath;

import gradient.GradientColor;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import numeric.FloatMath;

import strings.StringBuilders;

import utils.MathUtils;

public final class MultiTypeKeyframeAnimation extends KeyframeAnimationBase {
    public final int kind;
    public final Object reusable;

    public MultiTypeKeyframeAnimation(List list, int kind) {
        super(list);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.reusable = new PointF();
                return;
            case 2:
                this.reusable = new ScaleXY();
                return;
            default:
                int length = 0;
                // The gradient buffer is sized from the first keyframe's start colors, or 0 when
                // that value is null; an empty list throws here.
                GradientColor gradient = (GradientColor) ((Keyframe) list.get(0)).startValue;
                if (gradient != null) {
                    length = gradient.colors.length;
                }
                this.reusable = new GradientColor(new float[length], new int[length]);
        }
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        switch (this.kind) {
            case 0:
                GradientColor start = (GradientColor) keyframe.startValue;
                GradientColor end = (GradientColor) keyframe.endValue;
                GradientColor result = (GradientColor) this.reusable;
                result.getClass();
                // Start and end must have the same number of stops, for example 3 against 4 throws
                // before any write. That number must also fit the buffer's arrays.
                final int[] startColors = start.colors;
                final int length = startColors.length;
                final int[] endColors = end.colors;
                if (length != endColors.length) {
                    throw new IllegalArgumentException(StringBuilders.appendToString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(startColors.length).append(" vs "), endColors.length, ")"));
                }
                for (int i = 0; i < startColors.length; i++) {
                    result.positions[i] = MathUtils.lerp(start.positions[i], end.positions[i], f);
                    result.colors[i] = ColorMath.lerp(startColors[i], f, endColors[i]);
                }
                return result;
            case 1:
                // Without split interpolators, both axes use the same progress f.
                return getPointValue(keyframe, f, f, f);
            default:
                if (keyframe.startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                final ScaleXY startScale = (ScaleXY) keyframe.startValue;
                final ScaleXY endScale = (ScaleXY) keyframe.endValue;
                final ValueCallback callback = this.valueCallback;
                if (callback == null) {
                    float lerp = MathUtils.lerp(startScale.getScaleX(), endScale.getScaleX(), f);
                    final float y = startScale.getScaleY();
                    float lerp2 = MathUtils.lerp(y, endScale.getScaleY(), f);
                    final ScaleXY scale = (ScaleXY) this.reusable;
                    // The first set updates x and keeps the old y; the second updates y and keeps
                    // the new x, so both new values end up stored.
                    scale.set(lerp, scale.getScaleY());
                    scale.set(scale.getScaleX(), lerp2);
                    return scale;
                }
                keyframe.endFrame.getClass();
                this.getLinearProgress();
                final ScaleXY callbackValue = (ScaleXY) callback.getValue(startScale, endScale);
                return callbackValue;
        }
    }

    @Override
    public Object getValueSplitDimensions(Keyframe keyframe, float f, float f2, float f3) {
        switch (this.kind) {
            case 1:
                return getPointValue(keyframe, f, f2, f3);
            default:
                return super.getValueSplitDimensions(keyframe, f, f2, f3);
        }
    }

    /**
     * Only f2 and f3 shape the result, as the x and y progress; f is unused, and the callback gets
     * none of the three.
     */
    public PointF getPointValue(Keyframe keyframe, float f, float f2, float f3) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        final PointF pointF = (PointF) keyframe.startValue;
        final PointF pointF2 = (PointF) keyframe.endValue;
        final ValueCallback callback = this.valueCallback;
        if (callback == null) {
            final PointF pointF4 = (PointF) this.reusable;
            final float f5 = pointF.x;
            final float lerp = FloatMath.interpolate(pointF2.x, f5, f2, f5);
            final float f7 = pointF.y;
            pointF4.set(lerp, FloatMath.interpolate(pointF2.y, f7, f3, f7));
            return pointF4;
        }
        keyframe.endFrame.getClass();
        this.getLinearProgress();
        final PointF callbackValue = (PointF) callback.getValue(pointF, pointF2);
        return callbackValue;
    }
}
