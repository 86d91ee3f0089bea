// Stand-in for Glide's LazyBitmapDrawableResource (what BitmapDrawableTranscoder returns) under an invented name:
// hands on to the real one.
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import N7.A_2;

public class ResourceRemapper implements A_2 {
    private final Resource delegate;

    public ResourceRemapper(Resources resources, A_2 bitmapResource) {
        this.delegate = LazyBitmapDrawableResource.obtain(resources, (Resource<Bitmap>) (Resource) bitmapResource);
    }

    @Override
    public Class<Object> getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public Object get() {
        return delegate.get();
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public void recycle() {
        delegate.recycle();
    }
}
