/*
 * Keyframe animation for integer-like values, whose behaviour depends on kind. Kind 0 blends
 * colors, kind 1 interpolates plain integers, and any other kind returns a keyframe's DocumentData
 * without blending. For kinds 0 and 1, a set valueCallback replaces interpolation and receives
 * only the start and end values. Both numeric paths throw IllegalStateException when either end
 * value is missing.
 */
package animation;

import android.graphics.PointF;

import callback.ValueCallback;

import common.ColorMath;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.KeyframeCache;

import com.airbnb.lottie.model.DocumentData;

import utils.MathUtils;

public final class IntegerKeyframeAnimation extends KeyframeAnimationBase {
    public final int kind;

    public IntegerKeyframeAnimation(List list, int kind) {
        super(list);
        this.kind = kind;
    }

    public int getIntValue(final Keyframe keyframe, float f) {
        switch (this.kind) {
            case 0: {
                final Object startValue = keyframe.startValue;
                if (startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                final Integer num = (Integer) startValue;
                final int intValue = num.intValue();
                final Integer endNum = (Integer) keyframe.endValue;
                final int intValue2 = endNum.intValue();
                final ValueCallback callback = this.valueCallback;
                if (callback == null) {
                    // Only the color path clamps, so ColorMath.lerp sees progress within 0 to 1
                    // even when an interpolator overshoots.
                    final float f2 = MathUtils.clamp(f, 0.0f, 1.0f);
                    return ColorMath.lerp(intValue, f2, intValue2);
                }
                // This throws if endFrame is null; the callback's Integer is returned unboxed.
                keyframe.endFrame.getClass();
                this.getLinearProgress();
                Integer num2 = (Integer) callback.getValue(num, endNum);
                return num2;
            }
            default: {
                final Object startValue = keyframe.startValue;
                if (startValue != null && keyframe.endValue != null) {
                    final ValueCallback callback = this.valueCallback;
                    if (callback == null) {
                        // While a cached int equals this marker it is filled from the boxed
                        // keyframe value, so unboxing happens once per keyframe.
                        int i = 784923401;
                        if (KeyframeCache.startInt(keyframe) == i) {
                            KeyframeCache.setStartInt(keyframe, ((Integer) startValue).intValue());
                        }
                        final int cachedStartInt = KeyframeCache.startInt(keyframe);
                        if (KeyframeCache.endInt(keyframe) == i) {
                            KeyframeCache.setEndInt(keyframe, ((Integer) keyframe.endValue).intValue());
                        }
                        final int cachedEndInt = KeyframeCache.endInt(keyframe);
                        final PointF pointF = MathUtils.POINT;
                        // The cast truncates toward zero: 10 to 20 at 0.25 gives 12.5, stored as
                        // 12, while -10 to 0 at 0.25 gives -7.5, stored as -7. f is not clamped
                        // here.
                        final int interpolatedValue = (int) (f * (cachedEndInt - cachedStartInt) + cachedStartInt);
                        return interpolatedValue;
                    }
                    keyframe.endFrame.getClass();
                    final Object endValue = keyframe.endValue;
                    this.getLinearProgress();
                    Integer cache1 = (Integer) callback.getValue(keyframe.startValue, endValue);
                    return cache1;
                }
                throw new IllegalStateException("Missing values for keyframe.");
            }
        }
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(getIntValue(keyframe, f));
            case 1:
                return Integer.valueOf(getIntValue(keyframe, f));
            default:
                // Text is stepped, not blended: the end document appears only at progress exactly
                // 1, and the start document otherwise.
                DocumentData document = f == 1.0f && keyframe.endValue != null ? (DocumentData) keyframe.endValue : (DocumentData) keyframe.startValue;
                return document;
        }
    }
}
