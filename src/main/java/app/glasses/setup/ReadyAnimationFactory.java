/*
 * Builds the setup-ready PAGView when invoked with a Context and loads its animation from the app
 * assets. It attaches a ReadyAnimationListener that shares this factory's MutableState. Playback
 * starts at once only when StateUtils.isReadyAnimating reports true for that state.
 */
package app.glasses.setup;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.misc.StateUtils;

import org.libpag.PAGView;

public final class ReadyAnimationFactory extends Lambda implements Function1 {
    public final MutableState state;

    public ReadyAnimationFactory(MutableState state) { super(1); this.state = state; }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        final PAGView readyAnimView = new PAGView(context);
        readyAnimView.setPath("assets://pag/setup_ready_matching_bmp.pag");

        final MutableState state = this.state;
        // The listener is added before play, so the end callback is already registered when
        // playback starts.
        readyAnimView.addListener(new ReadyAnimationListener(state));

        if (StateUtils.isReadyAnimating(state)) {
            readyAnimView.play();
        }

        return readyAnimView;
    }
}
