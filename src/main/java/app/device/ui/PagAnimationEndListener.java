/*
 * Connects a PAGView listener to a plain callback. Only the end event is forwarded; cancel,
 * repeat, start and update are ignored.
 */
package app.device.ui;

import org.libpag.PAGView;

public final class PagAnimationEndListener implements PAGView.PAGViewListener {
    public final me.a_2 onEnd;

    public PagAnimationEndListener(me.a_2 function0) {
        this.onEnd = function0;
    }

    @Override
    public final void onAnimationCancel(PAGView pAGView) {
    }

    @Override
    public final void onAnimationEnd(PAGView pAGView) {
        // Runs once for each end event the view reports, so a view that is played again triggers
        // onEnd again.
        this.onEnd.invoke();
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
}
