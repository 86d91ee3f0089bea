// Stand-in for com.bumptech.glide.load.resource.bitmap.CircleCrop under its minified name (R8):
// the real transformation.
package U7;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class j_2 extends CircleCrop {
}
