// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.CircleCrop under a renamed name (it goes with
// DownsampleStrategy c, CENTER_INSIDE, as circleCrop() pairs them): is the real class.
package bitmap;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CropTransform extends CircleCrop {
}
