// Stand-in for Glide's MediaStore thumbnail loaders under an invented name (R8 merged class, the int is its
// id): id 1 loads image thumbnails, any other id video thumbnails, of MediaStore content Uris; hands on to
// the real Glide loaders.
package model;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

import loader.ModelLoader;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContextModelLoader implements ModelLoader {
    public final Context context;
    public final int id;
    private final com.bumptech.glide.load.model.ModelLoader real;

    public ContextModelLoader(Context context, int id) {
        this.context = context;
        this.id = id;
        this.real = id == 1 ? new MediaStoreImageThumbLoader(context) : new MediaStoreVideoThumbLoader(context);
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return real.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && real.handles(model);
    }
}
