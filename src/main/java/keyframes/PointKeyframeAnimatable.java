/*
 * A keyframe holder that always builds a FloatKeyframeAnimation from its stored value, so that
 * value must be a List. The constructor passes value and i unchanged to RememberOwnerGroup.
 */
package keyframes;

import app.base.RememberOwnerGroup;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;

public final class PointKeyframeAnimatable extends RememberOwnerGroup {
    @Override // app.base.RememberOwnerGroup
    public final BaseKeyframeAnimation createKeyframes() {
        return new FloatKeyframeAnimation((List) this.value);
    }

    public PointKeyframeAnimatable(Object value, int i) {
        super(value, i);
    }
}
