// Stand-in for com.bumptech.glide.request.BaseRequestOptions under an invented name, as seen on a
// request builder: the member called, implemented by com.bumptech.glide.j_2 (RequestBuilder).
package request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public interface BaseRequestOptions {
    Object v(DownsampleStrategy strategy, Transformation<Bitmap> transformation);
}
