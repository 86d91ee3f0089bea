/*
 * Lets BaseKeyframeAnimation treat empty, single and multi-keyframe lists through one set of
 * progress queries.
 */
package animation;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframesWrapper {

    boolean isCachedValue(float progress);


    boolean isValueChanged(float progress);

    Keyframe getCurrentKeyframe();

    float getStartProgress();

    boolean isEmpty();

    float getEndProgress();
}
