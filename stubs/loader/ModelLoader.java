// Stand-in for com.bumptech.glide.load.model.ModelLoader (Glide) under an invented package: the real interface.
package loader;

public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader<Object, Object> {
}
