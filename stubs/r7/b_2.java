// Stand-in for an R8 merged class under its minified name: the int selects the merged class's body. Id 21 is
// the drawable cross-fade transition factory (DrawableCrossFadeFactory, as DrawableTransitionOptions.withCrossFade
// builds it), handing on to the real factory.
package r7;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class b_2 implements TransitionFactory<Drawable> {
    public final int id;
    private final DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().build();

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return factory.build(dataSource, isFirstResource);
    }
}
