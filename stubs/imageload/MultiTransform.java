// Stand-in for com.bumptech.glide.load.MultiTransformation under an invented name: is the real class.
package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public class MultiTransform extends MultiTransformation<Bitmap> {
    @SafeVarargs
    public MultiTransform(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
