// Stand-in for com.bumptech.glide.load.model.ModelLoader (Glide) under a second invented name: the same
// loader as loader.ModelLoader.
package loader;

public interface Loader extends ModelLoader {
}
