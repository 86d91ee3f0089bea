/*
 * Loads media content URIs. Each URI is wrapped in load data keyed by an ObjectKey of the URI,
 * whose fetcher, ActivityUiRunnable, gets both the URI and file loaders plus size, options and
 * target data class.
 */
package loader;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import loader.ModelLoader;

import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import app.cachekey.ObjectKey;
import app.misc.DragCallback;

public final class MultiUriLoader implements ModelLoader {
    public final Class dataClass;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;

    public MultiUriLoader(Context context, ModelLoader uriLoader, ModelLoader fileLoader, Class dataClass) {
        // Keeps the application context rather than the one passed in, so the loader holds no
        // activity.
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }

    @Override // model.ModelLoader
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The key is built from the URI alone. Width, height and options reach only the fetcher.
        return new LoadData(new ObjectKey(uri), new ActivityUiRunnable(this.context, this.uriLoader, this.fileLoader, uri, width, height, options, this.dataClass));
    }

    @Override // model.ModelLoader
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Only media content URIs are accepted, and the cast means the model must be a Uri.
        return DragCallback.isMediaContentUri(uri);
    }

    /**
     * Application context set in the constructor and given to every fetcher.
     */
    public final Context context;
}
