/*
 * A keyframe holder that chooses the animation class and its mode from the type code given at
 * construction. The keyframe list is stored in RememberOwnerGroup, and createKeyframes casts it
 * back to a List on each call.
 */
package keyframes;

import app.base.RememberOwnerGroup;

import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.IntegerKeyframeAnimation;
import animation.MultiTypeKeyframeAnimation;
import animation.PathKeyframeAnimation;

public final class KeyframeFactory extends RememberOwnerGroup {
    public final int type;

    public KeyframeFactory(List list, int i) {
        // The base class always receives 10, whatever type is passed; the type code is kept
        // separately here.
        super(list, 10);
        this.type = i;
    }

    @Override // app.base.RememberOwnerGroup
    public final BaseKeyframeAnimation createKeyframes() {
        // Codes 0 and 2 give IntegerKeyframeAnimation with modes 0 and 1. Codes 1, 3 and 4 give
        // MultiTypeKeyframeAnimation with modes 0, 1 and 2. Code 5 gives PathKeyframeAnimation,
        // and any other code falls back to IntegerKeyframeAnimation with mode 2.
        switch (this.type) {
            case 0:
                return new IntegerKeyframeAnimation((List) this.value, 0);
            case 1:
                return new MultiTypeKeyframeAnimation((List) this.value, 0);
            case 2:
                return new IntegerKeyframeAnimation((List) this.value, 1);
            case 3:
                return new MultiTypeKeyframeAnimation((List) this.value, 1);
            case 4:
                return new MultiTypeKeyframeAnimation((List) this.value, 2);
            case 5:
                return new PathKeyframeAnimation((List) this.value);
            default:
                return new IntegerKeyframeAnimation((List) this.value, 2);
        }
    }
}
