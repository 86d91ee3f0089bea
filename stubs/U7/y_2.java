// Stand-in for com.bumptech.glide.load.resource.bitmap.RoundedCorners under its minified name
// (R8). The real class is final, so this hands on to one.
package U7;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public final class y_2 implements Transformation<Bitmap> {
    private final RoundedCorners corners;

    public y_2(int roundingRadius) {
        this.corners = new RoundedCorners(roundingRadius);
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && corners.equals(((y_2) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
