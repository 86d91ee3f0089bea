// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop under its minified name (R8):
// the real transformation.
package U7;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class h_2 extends CenterCrop {
}
