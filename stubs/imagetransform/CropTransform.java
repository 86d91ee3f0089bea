// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop under an invented name: is the real class.
package imagetransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CropTransform extends CenterCrop {
}
