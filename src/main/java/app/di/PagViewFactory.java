/*
 * Builds a PAGView for a given Context that loads the setup loading animation from assets, plays
 * it once, and reports through a PagAnimationListener made from $listener.
 */
package app.di;

import android.content.Context;

import org.libpag.PAGView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagViewFactory extends Lambda implements Function1 {
    public final Function0 $listener;

    public PagViewFactory(Function0 function0) {
        super(1);
        this.$listener = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        PAGView v = new PAGView(context);
        // Path, listener and repeat count are all set before play() starts the animation.
        v.setPath("assets://pag/setup_loading_bmp.pag");
        v.addListener(new PagAnimationListener(this.$listener));
        v.setRepeatCount(1);
        v.play();
        return v;
    }
}
