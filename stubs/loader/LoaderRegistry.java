// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory (Glide) under a second invented name.
package loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LoaderRegistry extends ModelLoaderRegistry {
    public LoaderRegistry(MultiModelLoaderFactory real) {
        super(real);
    }
}
