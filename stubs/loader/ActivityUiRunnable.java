// Stand-in for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher (private in Glide) under an invented name:
// fetches a MediaStore content Uri through the Uri delegate loader, or, when that has no load for it, through
// the file delegate with the Uri; hands the work on to the chosen delegate's fetcher.
package loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityUiRunnable implements DataFetcher<Object> {
    public final Context context;
    public final ModelLoader uriLoader;
    public final ModelLoader fileLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;
    private volatile boolean cancelled;
    private volatile DataFetcher delegate;

    public ActivityUiRunnable(Context context, ModelLoader uriLoader, ModelLoader fileLoader, Uri uri, int width, int height,
            Options options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    private DataFetcher buildDelegate() {
        com.bumptech.glide.load.model.ModelLoader.LoadData loadData = null;
        if (uriLoader != null && uriLoader.handles(uri)) {
            loadData = uriLoader.buildLoadData(uri, width, height, options);
        }
        if (loadData == null && fileLoader != null && fileLoader.handles(uri)) {
            loadData = fileLoader.buildLoadData(uri, width, height, options);
        }
        return loadData != null ? loadData.fetcher : null;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        DataFetcher local = buildDelegate();
        if (local == null) {
            callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
            return;
        }
        delegate = local;
        if (cancelled) {
            cancel();
            return;
        }
        local.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        DataFetcher local = delegate;
        if (local != null) {
            local.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        DataFetcher local = delegate;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<Object> getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
