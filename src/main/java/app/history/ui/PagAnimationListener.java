/*
 * Listens to a PAG animation and acts only when it ends. It then posts a PostedTask carrying the
 * view holder, the step adapter and the view, and ignores the start, repeat, cancel and update
 * events.
 */
package app.history.ui;

import app.common.PostedTask;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGView;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final PagGuideViewHolder viewHolder;
    public final GuideStepAdapter callback;

    public PagAnimationListener(PagGuideViewHolder pagGuideViewHolder, GuideStepAdapter guideStepAdapter) {
        this.viewHolder = pagGuideViewHolder;
        this.callback = guideStepAdapter;
    }

    @Override
    public final void onAnimationCancel(PAGView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onAnimationEnd(PAGView pagView) {
        Intrinsics.checkNotNullParameter(pagView, "pagView");
        // Posting to the view queues the task on the view's message queue, so it runs after this
        // callback returns rather than inside it.
        pagView.post(new PostedTask(this.viewHolder, this.callback, pagView, 9));
    }

    @Override
    public final void onAnimationRepeat(PAGView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onAnimationStart(PAGView view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onAnimationUpdate(PAGView view) {
    }
}
