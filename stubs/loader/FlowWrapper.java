// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (createFetcher is build, handed on) and the
// ModelLoaderFactory build of the same factory (createSession), under an invented name.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.UriLoader;

public interface FlowWrapper extends UriLoader.LocalUriFetcherFactory<Object> {
    e_2 createFetcher(Uri uri);

    SceneType createSession(SessionParams multiFactory);

    @Override
    default DataFetcher<Object> build(Uri uri) {
        return createFetcher(uri);
    }
}
