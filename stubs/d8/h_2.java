// Stand-in for com.bumptech.glide.request.RequestOptions under its minified name (R8): the real
// class; u = transform (required) or optionalTransform, x = transform(several).
package d8;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class h_2 extends RequestOptions {
    public h_2 u(Transformation<Bitmap> transformation, boolean isRequired) {
        return (h_2) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    @SafeVarargs
    public final h_2 x(Transformation<Bitmap>... transformations) {
        return (h_2) transform(transformations);
    }
}
