// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (Glide) under an invented name: the fetcher for one
// asset path.
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String assetPath);
}
