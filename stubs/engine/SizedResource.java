// Stand-in for com.bumptech.glide.load.engine.Resource (Glide) under an invented name: the real interface.
package engine;

public interface SizedResource extends com.bumptech.glide.load.engine.Resource<Object> {
}
