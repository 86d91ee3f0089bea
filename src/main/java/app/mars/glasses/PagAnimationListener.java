/*
 * Listens to a PAG view and acts only when an animation ends. It clears the view's composition,
 * then shows either the glasses animation or the glasses background, depending on the fragment's
 * showConnectAnimation flag. The start, repeat, cancel and update callbacks are empty.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import org.libpag.PAGView;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final MarsGlassesFragment this$0;

    @Override
    public final void onAnimationCancel(PAGView pAGView) {
    }

    @Override
    public final void onAnimationRepeat(PAGView pAGView) {
    }

    @Override
    public final void onAnimationStart(PAGView pAGView) {
    }

    @Override
    public final void onAnimationUpdate(PAGView pAGView) {
    }

    public PagAnimationListener(MarsGlassesFragment marsGlassesFragment) {
        this.this$0 = marsGlassesFragment;
    }

    @Override
    public final void onAnimationEnd(PAGView pAGView) {
        // A null view only skips clearing the composition; the fragment still switches its visual.
        if (pAGView != null) {
            pAGView.setComposition(null);
        }
        if (this.this$0.showConnectAnimation) {
            this.this$0.showGlassesAnimation("");
        } else {
            this.this$0.showGlassesBackground("");
        }
    }
}
