// Stand-in for jp.wasabeef.glide.transformations.RoundedCornersTransformation under its minified
// name (R8): the real transformation, with the margin R8 folded away (0).
package Vd;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class e_2 extends RoundedCornersTransformation {
    public e_2(int radius, d_2 cornerType) {
        super(radius, 0, cornerType.type);
    }
}
