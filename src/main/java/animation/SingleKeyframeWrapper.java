/*
 * Wrapper for a list of exactly one keyframe. The bounds and the current keyframe come straight
 * from that keyframe, and the value changes only if the keyframe is not static.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public final class SingleKeyframeWrapper implements KeyframesWrapper {
    public final Keyframe keyframe;
    public float cachedProgress = -1.0f;

    public SingleKeyframeWrapper(List list) {
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return this.keyframe;
    }

    @Override
    public final boolean isValueChanged(float f) {
        return !this.keyframe.isStatic();
    }

    /**
     * Remembers the last progress asked about, starting at -1: asking for 0.5 twice returns false
     * and then true, so only a repeat may reuse the cached value.
     */
    @Override
    public final boolean isCachedValue(float f) {
        float f2 = this.cachedProgress;
        if (f2 == f) {
            return true;
        }
        this.cachedProgress = f;
        return false;
    }
}
