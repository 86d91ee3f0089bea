/*
 * Float keyframe animation. getFloatValue returns the callback's value when one is set. Otherwise
 * it interpolates between the keyframe's start and end floats, which it stores in KeyframeCache on
 * first use so the boxed values are unboxed once.
 */
package animation;

import callback.ValueCallback;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.KeyframeCache;

import utils.MathUtils;

public final class FloatKeyframeAnimation extends KeyframeAnimationBase {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Computes the value directly, bypassing getCurrentValue and its cache.
     */
    public final float getCurrentFloatValue() {
        final Keyframe keyframe = getCurrentKeyframe();
        return getFloatValue(keyframe, getInterpolatedProgress());
    }

    public final float getFloatValue(Keyframe keyframe, float f) {
        final Object startValue = keyframe.startValue;
        if (startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback callback = this.valueCallback;
        if (callback != null) {
            // This throws if endFrame is null; f never reaches the callback, which receives only
            // the start and end values.
            keyframe.endFrame.getClass();
            Object endValue = keyframe.endValue;
            this.getLinearProgress();
            Float f3 = (Float) callback.getValue(keyframe.startValue, endValue);
            return f3.floatValue();
        }
        // While a cached float equals this marker it is filled from the boxed keyframe value;
        // later calls read the cache.
        float f4 = -3987645.8f;
        if (KeyframeCache.startFloat(keyframe) == f4) {
            KeyframeCache.setStartFloat(keyframe, ((Float) startValue).floatValue());
        }
        final float cachedStartFloat = KeyframeCache.startFloat(keyframe);
        if (KeyframeCache.endFloat(keyframe) == f4) {
            KeyframeCache.setEndFloat(keyframe, ((Float) keyframe.endValue).floatValue());
        }
        final float cachedEndFloat = KeyframeCache.endFloat(keyframe);
        return MathUtils.lerp(cachedStartFloat, cachedEndFloat, f);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(getFloatValue(keyframe, f));
    }
}
