// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (Glide) under a second invented name.
package loader;

public interface LoaderFactory {
    Loader createSession(LoaderRegistry registry);
}
