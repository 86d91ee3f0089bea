/*
 * Builds the setup-guide PAGView when invoked with a Context and loads its animation from the app
 * assets. It attaches a GuideAnimationListener that shares this factory's MutableState. Playback
 * starts at once only when StateUtils.isGuideAnimating reports true for that state.
 */
package app.glasses.setup;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.misc.StateUtils;

import org.libpag.PAGView;

public final class GuideAnimationFactory extends Lambda implements Function1 {
    public final MutableState state;

    public GuideAnimationFactory(MutableState state) { super(1); this.state = state; }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        final PAGView guideAnimView = new PAGView(context);
        guideAnimView.setPath("assets://pag/setup_guide_matching_02.pag");

        final MutableState state = this.state;
        // The listener is added before play, so the end callback is already registered when
        // playback starts.
        guideAnimView.addListener(new GuideAnimationListener(state));

        if (StateUtils.isGuideAnimating(state)) {
            guideAnimView.play();
        }

        return guideAnimView;
    }
}
