/*
 * Click listener whose mode is set by the constructor used. The adapter form passes its interval
 * and the view on to NotePhoneItemAdapter.seekClick. The function form runs the block only if more
 * than intervalMillis has passed since the last run on the same view.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.view.View;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int kind;
    public final long intervalMillis;
    public final Object block;

    public DebouncedClickListener(long intervalMillis, Function1 block) {
        this.kind = 1;
        this.intervalMillis = intervalMillis;
        this.block = block;
    }

    public DebouncedClickListener(NotePhoneItemAdapter block, long intervalMillis) {
        this.kind = 0;
        this.block = block;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((NotePhoneItemAdapter) block).seekClick(intervalMillis, view);
                return;
            }
            default: {
                Function1 block = (Function1) this.block;
                long currentTimeMillis = System.currentTimeMillis();
                // Only handle the click if enough time has passed since the last handled one
                Object tag = view.getTag(R.id.tag);
                // The last run time is kept in the view's R.id.tag, so any listener of this kind
                // on that view shares it; a missing or non-Long tag counts as 0.
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;
                // Example: interval 500 and last run 1000; a click at 1400 gives 400, which is not
                // above 500, so it is dropped and the tag is left alone. At 1501 the block runs
                // and 1501 is stored, but only after the block returns.
                if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > intervalMillis) {
                    block.invoke(view);
                    view.setTag(R.id.tag, Long.valueOf(currentTimeMillis));
                    return;
                }
                return;
            }
        }
    }
}
