/*
 * Adapts a PAGView listener to a single Kotlin callback: only the end of an animation runs
 * onFinished, while cancel, repeat, start and update events are ignored.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import org.libpag.PAGView;

public final class AnimationEndListener implements PAGView.PAGViewListener {
    public final Function0 onFinished;

    public AnimationEndListener(Function0 onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public final void onAnimationEnd(PAGView view) {
        // onFinished must be non-null; a null value fails here, at the first end event, not at
        // construction.
        onFinished.invoke();
    }

    @Override
    public final void onAnimationCancel(PAGView view) {

    }

    @Override
    public final void onAnimationRepeat(PAGView view) {

    }

    @Override
    public final void onAnimationStart(PAGView view) {

    }

    @Override
    public final void onAnimationUpdate(PAGView view) {

    }
}
