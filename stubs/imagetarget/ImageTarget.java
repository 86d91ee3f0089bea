// Stand-in for the target of Glide's Compose integration (com.bumptech.glide.integration.compose), under an
// invented name: a real Glide Target that keeps what the request delivered (the placeholder while loading, the
// image once ready) for the node that shows it. RequestManager.clear(target) (l_2.d) releases it.
package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageTarget extends CustomTarget<Object> {
    /** The loaded resource (Drawable or Bitmap), or the placeholder drawable while there is none. */
    public Object resource;
    /** True once the request failed. */
    public boolean failed;

    @Override
    public void onLoadStarted(Drawable placeholder) {
        this.resource = placeholder;
        this.failed = false;
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        this.resource = resource;
        this.failed = false;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.resource = errorDrawable;
        this.failed = true;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.resource = placeholder;
    }
}
