// Stand-in for com.bumptech.glide.load.model.AssetUriLoader (Glide) under an invented name: loads
// file:///android_asset/ Uris through the fetcher its factory makes; the int is R8's merged-class id.
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

public final class AssetLoader implements Loader {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory, int id) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        String assetPath = uri.toString().substring(ASSET_PREFIX.length());
        return new LoadData<>(new ObjectKey(uri), factory.createAssetFetcher(assetManager, assetPath));
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
