/*
 * Builds Glide load data for URL models. When an adapter with a cache is present, an equal URL
 * seen before is swapped for the cached instance, and the model is then handed to an
 * HttpUrlFetcher with a timeout read from the options.
 */
package loader;

import app.media.MediaAdapter;

import cache.BoundedCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import model.LoadData;
import model.ModelCache;
import model.ModelKey;
import model.ModelLoader;
import model.UrlModel;

import options.Option;
import options.Options;

import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ModelLoader {
    public static final Option TIMEOUT;
    public final MediaAdapter modelLoader;

    static {
        // The default of 2500 applies when the Options carry no value for this key. The value
        // becomes the HttpUrlFetcher timeout.
        TIMEOUT = Option.withDefault(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    }

    public HttpGlideUrlLoader(MediaAdapter modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override // model.ModelLoader
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        UrlModel glideUrl = (UrlModel) model;
        MediaAdapter mediaAdapter = this.modelLoader;
        // With no adapter, the input model is used as given and nothing is cached.
        if (mediaAdapter != null) {
            ModelKey cacheKey = ModelKey.obtain(glideUrl);
            BoundedCache cache = (ModelCache) mediaAdapter.value;
            Object cached = cache.get(cacheKey);
            ArrayDeque arrayDeque = ModelKey.pool;
            synchronized (arrayDeque) {
                // The lookup key goes back to the shared pool straight after the lookup, under a
                // lock on the pool.
                arrayDeque.offer(cacheKey);
            }
            UrlModel cachedUrl = (UrlModel) cached;
            if (cachedUrl == null) {
                // On a miss, a fresh key is obtained for storing, because the lookup key was
                // already returned to the pool and may be reused.
                cache.put(ModelKey.obtain(glideUrl), glideUrl);
            } else {
                // On a hit, the cached instance replaces the input, so equal URLs share one
                // object.
                glideUrl = cachedUrl;
            }
        }
        int timeout = ((Integer) options.get(TIMEOUT)).intValue();
        return new LoadData(glideUrl, new HttpUrlFetcher(glideUrl, timeout));
    }

    @Override // model.ModelLoader
    public final boolean handles(Object model) {
        // Accepts every model. buildLoadData casts to UrlModel, so any other type fails there.
        return true;
    }
}
