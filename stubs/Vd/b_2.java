// Stand-in for jp.wasabeef.glide.transformations.BlurTransformation (glide-transformations) under
// its minified name (R8): the real transformation.
package Vd;

import jp.wasabeef.glide.transformations.BlurTransformation;

public final class b_2 extends BlurTransformation {
}
