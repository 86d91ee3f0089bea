// Stand-in for com.bumptech.glide.load.model.ModelLoader under an invented name: whether it handles a
// model (a resource id).
package app.loader;

public interface ResourceLoader {
    boolean handles(Object model);
}
