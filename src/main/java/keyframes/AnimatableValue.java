/*
 * The contract for animated properties: build an animation, expose the keyframe list and report
 * isStatic.
 */
package keyframes;

import animation.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    BaseKeyframeAnimation createKeyframes();

    List getKeyframes();

    boolean isStatic();
}
