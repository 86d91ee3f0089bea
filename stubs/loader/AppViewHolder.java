// Stand-in for Glide's UriLoader under an invented name: the real class.
package loader;

import com.bumptech.glide.load.model.UriLoader;

public class AppViewHolder extends UriLoader<Object> implements SceneType {
    public AppViewHolder(UriLoader.LocalUriFetcherFactory<Object> factory) {
        super(factory);
    }
}
