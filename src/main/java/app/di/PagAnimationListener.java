package app.di;

import kotlin.jvm.functions.Function0;

import org.libpag.PAGView;

/**
 * The listener of PagViewFactory's set-up animation: when the animation ends, the given action runs.
 */
public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final Function0 listener;

    public PagAnimationListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(PAGView view) {
    }

    @Override
    public final void onAnimationEnd(PAGView view) {
        listener.invoke();
    }

    @Override
    public final void onAnimationCancel(PAGView view) {
    }

    @Override
    public final void onAnimationRepeat(PAGView view) {
    }

    @Override
    public final void onAnimationUpdate(PAGView view) {
    }
}
