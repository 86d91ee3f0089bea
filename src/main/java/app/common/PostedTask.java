package app.common;

import org.libpag.PAGView;

import app.history.ui.GuideStepAdapter;
import app.history.ui.PagGuideViewHolder;

/**
 * Posted when a guide step's PAG animation ends (kind 9): the step still marked as playing plays
 * again, so its animation loops.
 */
public final class PostedTask implements Runnable {
    public final PagGuideViewHolder viewHolder;
    public final GuideStepAdapter adapter;
    public final PAGView pagView;
    public final int kind;

    public PostedTask(PagGuideViewHolder viewHolder, GuideStepAdapter adapter, PAGView pagView, int kind) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.pagView = pagView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (viewHolder.getBindingAdapterPosition() == adapter.getPlayingPosition()) {
            pagView.play();
        }
    }
}
