// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (Glide) under an invented name: the fetcher for one
// local Uri.
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri);
}
