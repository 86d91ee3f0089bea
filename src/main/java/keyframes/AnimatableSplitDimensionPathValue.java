/*
 * An animatable position built from two separate PointKeyframeAnimatable tracks. createKeyframes
 * builds each track's animation and combines them into a SplitDimensionKeyframeAnimation. isStatic
 * is true only when both tracks are static. getKeyframes always throws, since there is no single
 * keyframe list.
 */
package keyframes;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import animation.SplitDimensionKeyframeAnimation;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final PointKeyframeAnimatable first;
    public final PointKeyframeAnimatable second;

    public AnimatableSplitDimensionPathValue(PointKeyframeAnimatable pointKeyframeAnimatable, PointKeyframeAnimatable pointKeyframeAnimatable2) {
        this.first = pointKeyframeAnimatable;
        this.second = pointKeyframeAnimatable2;
    }

    @Override // keyframes.AnimatableValue
    public final BaseKeyframeAnimation createKeyframes() {
        BaseKeyframeAnimation createKeyframes = this.first.createKeyframes();
        BaseKeyframeAnimation createKeyframes2 = this.second.createKeyframes();
        // The casts hold because PointKeyframeAnimatable.createKeyframes always returns a
        // FloatKeyframeAnimation; first and second keep their order.
        return new SplitDimensionKeyframeAnimation((FloatKeyframeAnimation) createKeyframes, (FloatKeyframeAnimation) createKeyframes2);
    }

    @Override // keyframes.AnimatableValue
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // keyframes.AnimatableValue
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
