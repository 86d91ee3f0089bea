// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (Glide) under an invented name: builds a
// loader, given the registry of the other loaders (Glide's build(MultiModelLoaderFactory)).
package loader;

public interface ModelLoaderFactory {
    ModelLoader buildLoader(ModelLoaderRegistry registry);

    default void teardown() {
    }
}
