// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory under an invented name.
package app.loader;

public interface ResourceLoaderFactory {
    ResourceLoader createLoader(ResourceRequest request);
}
