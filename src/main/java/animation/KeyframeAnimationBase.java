/*
 * Adds nothing to BaseKeyframeAnimation; the concrete keyframe animations here extend it.
 */
package animation;

import java.util.List;

public abstract class KeyframeAnimationBase extends BaseKeyframeAnimation {
    public KeyframeAnimationBase(List list) {
        super(list);
    }
}
