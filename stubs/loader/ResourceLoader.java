// Stand-in for Glide's DirectResourceLoader / ResourceLoader (Glide) under an invented name: loads an
// Android resource id (an Integer model), either through a ResourceOpener of its own or by handing the
// id to another loader.
package loader;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;

public final class ResourceLoader implements ModelLoader {
    public final Context context;
    public final ResourceOpener opener;
    public final ModelLoader delegate;

    public ResourceLoader(Context context, ResourceOpener opener) {
        this.context = context.getApplicationContext();
        this.opener = opener;
        this.delegate = null;
    }

    public ResourceLoader(Context context, ModelLoader delegate) {
        this.context = context.getApplicationContext();
        this.opener = null;
        this.delegate = delegate;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        if (delegate != null) {
            return delegate.buildLoadData(model, width, height, options);
        }
        Resources.Theme theme = options.get(com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder.THEME);
        Resources resources = theme != null ? theme.getResources() : context.getResources();
        return new LoadData<>(new ObjectKey(model), new Fetcher(opener, (Integer) model, theme, resources));
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    /** Opens the resource when asked and closes it on cleanup. */
    static final class Fetcher implements DataFetcher<Object> {
        private final ResourceOpener opener;
        private final int resourceId;
        private final Resources.Theme theme;
        private final Resources resources;
        private Object data;

        Fetcher(ResourceOpener opener, int resourceId, Resources.Theme theme, Resources resources) {
            this.opener = opener;
            this.resourceId = resourceId;
            this.theme = theme;
            this.resources = resources;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            try {
                data = opener.openResource(resourceId, theme, resources);
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException ignored) {
                    // Closing a resource stream that failed to close leaves nothing else to do.
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Object> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
