// Stand-in for com.bumptech.glide.request.RequestListener under an invented name: the real
// interface, with onLoadFailed in the two-argument form R8 left (the model and first-resource flag
// dropped); the real four-argument call hands on to it.
package request;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener extends com.bumptech.glide.request.RequestListener<Object> {
    boolean onLoadFailed(GlideException exception, Target target);

    @Override
    default boolean onLoadFailed(GlideException exception, Object model, Target<Object> target, boolean isFirstResource) {
        return onLoadFailed(exception, (Target) target);
    }
}
