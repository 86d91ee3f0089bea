/*
 * Core of keyframe animation: holds the current progress, clamps new progress to the keyframes'
 * range, tells listeners about changes, and turns progress into a value through the subclass
 * getValue. The KeyframesWrapper chosen in the constructor reports which keyframe is current and
 * whether a value must be recomputed. Progress flows from setProgress to getLinearProgress (the
 * position inside the current keyframe), then through the keyframe's interpolator into getValue.
 * The last result is kept in cachedValue.
 */
package animation;

import callback.ValueCallback;

import com.amap.api.col._3nl.a0_2;

import common.Tracing;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

import app.imagecache.KeyframeTrack;

public abstract class BaseKeyframeAnimation {
    public final ArrayList listeners = new ArrayList(1);
    public boolean discrete = false;
    public float progress = 0.0f;
    public final KeyframesWrapper keyframesWrapper;
    public Object cachedValue = null;
    /**
     * -1 marks the start and end bounds as not yet read from the wrapper; each is fetched lazily.
     */
    public float cachedStartProgress = -1.0f;
    public float cachedEndProgress = -1.0f;
    /**
     * While this is set, subclasses return its value instead of interpolating, and getCurrentValue
     * skips its cache.
     */
    public ValueCallback valueCallback;

    public BaseKeyframeAnimation(List list) {
        // An empty list gets an a0_2, a single keyframe a SingleKeyframeWrapper, and longer lists
        // a KeyframeTrack.
        this.keyframesWrapper = list.isEmpty() ? new a0_2() : list.size() == 1 ? new SingleKeyframeWrapper(list) : new KeyframeTrack(list);
    }

    public final void setValueCallback(ValueCallback callback) {
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            valueCallback.getClass();
        }
        this.valueCallback = callback;
    }

    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframesWrapper.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public final void addUpdateListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public final Keyframe getCurrentKeyframe() {
        Keyframe keyframe = this.keyframesWrapper.getCurrentKeyframe();
        Tracing.endSection();
        return keyframe;
    }


    /**
     * Example: with bounds 0.2 to 0.8, 0.9 becomes 0.8 and 0.1 becomes 0.2. A value equal to the
     * current progress returns early, so listeners hear of each change once, and only if the
     * wrapper reports the value changed.
     */
    public void setProgress(float f) {
        if (this.keyframesWrapper.isEmpty()) {
            return;
        }
        if (this.cachedStartProgress == -1.0f) {
            this.cachedStartProgress = this.keyframesWrapper.getStartProgress();
        }
        if (f < this.cachedStartProgress) {
            if (this.cachedStartProgress == -1.0f) {
                this.cachedStartProgress = this.keyframesWrapper.getStartProgress();
            }
            f = this.cachedStartProgress;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        if (this.keyframesWrapper.isValueChanged(f)) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        // The size is re-read on each pass, so listeners added during notification are also
        // called.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3-0.2)/(0.6-0.2) = 0.25;
     * discrete or static keyframes give 0.
     */
    public final float getLinearProgress() {
        if (this.discrete) {
            return 0.0f;
        }
        Keyframe keyframe = this.getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = this.getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }


    public Object getCurrentValue() {
        float linearProgress = this.getLinearProgress();
        // The cached value is reused only when no callback is set.
        if (this.valueCallback == null && this.keyframesWrapper.isCachedValue(linearProgress)) {
            return this.cachedValue;
        }
        final Keyframe keyframe = this.getCurrentKeyframe();
        Object valueSplitDimensions;
        // When both axis interpolators exist, each one gets the linear progress and the result
        // comes from getValueSplitDimensions, which throws unless a subclass overrides it.
        // Otherwise getValue gets the main interpolator's output.
        if (keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
            valueSplitDimensions = this.getValueSplitDimensions(keyframe, linearProgress, keyframe.xInterpolator.getInterpolation(linearProgress), keyframe.yInterpolator.getInterpolation(linearProgress));
        } else {
            valueSplitDimensions = this.getValue(keyframe, this.getInterpolatedProgress());
        }
        this.cachedValue = valueSplitDimensions;
        return valueSplitDimensions;
    }

    public Object getValueSplitDimensions(Keyframe keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }


    public abstract Object getValue(Keyframe keyframe, float f);
}
