// Stand-in for com.bumptech.glide.request.BaseRequestOptions under its minified name (R8), as
// seen on a request builder: the member called, implemented by j_2 (RequestBuilder).
package d8;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public interface a_2 {
    Object v(DownsampleStrategy strategy, Transformation<Bitmap> transformation);
}
