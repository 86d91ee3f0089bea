// Stand-in for Glide's DrawableTransitionOptions under its minified name (R8): a TransitionOptions for drawables;
// a is the transition factory, handed to the real options (transition(factory)) when the request takes them (j_2.I).
package W7;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

@SuppressWarnings("unchecked")
public final class b_2 extends TransitionOptions<b_2, Drawable> {
    public Object a;

    /** Hands the factory in a on to the real options. */
    public b_2 applyFactory() {
        if (a != null) {
            transition((TransitionFactory<? super Drawable>) a);
        }
        return this;
    }
}
