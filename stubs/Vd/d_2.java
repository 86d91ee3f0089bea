// Stand-in for jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType under its
// minified name (R8): the corners the code names, each handing on the real corner type.
package Vd;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

public enum d_2 {
    TOP_LEFT(CornerType.TOP_LEFT),
    TOP_RIGHT(CornerType.TOP_RIGHT),
    BOTTOM_LEFT(CornerType.BOTTOM_LEFT),
    BOTTOM_RIGHT(CornerType.BOTTOM_RIGHT);

    public final CornerType type;

    d_2(CornerType type) {
        this.type = type;
    }
}
