/*
 * Reacts to the end of a PAG animation by writing false into the MutableState it was given. Start,
 * update, repeat and cancel do nothing, so a cancelled animation leaves the state as it was.
 */
package app.glasses.setup;

import androidx.compose.runtime.MutableState;

import org.libpag.PAGView;

public final class GuideAnimationListener implements PAGView.PAGViewListener {
    public final MutableState state;

    public GuideAnimationListener(MutableState $state) {
        super();
        this.state = $state;
    }

    @Override
    public void onAnimationCancel(PAGView pAGView) {
    }

    @Override
    public void onAnimationEnd(PAGView pAGView) {
        this.state.setValue(Boolean.FALSE);
    }

    @Override
    public void onAnimationRepeat(PAGView pAGView) {
    }

    @Override
    public void onAnimationStart(PAGView pAGView) {
    }

    @Override
    public void onAnimationUpdate(PAGView pAGView) {
    }
}
