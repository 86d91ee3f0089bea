// Stand-in for Glide's com.bumptech.glide.request.target.CustomTarget under an invented name: extends the real
// class; i(resource, transition) is onResourceReady and c(placeholder) is onLoadCleared, with their minified names.
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget extends com.bumptech.glide.request.target.CustomTarget<Object> {
    public CustomTarget() {
        super();
    }

    public CustomTarget(int width, int height) {
        super(width, height);
    }

    /** onLoadCleared. */
    public abstract void c(Drawable placeholder);

    /** onResourceReady. */
    public abstract void i(Object resource, Transition transition);

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        c(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        i(resource, transition);
    }
}
