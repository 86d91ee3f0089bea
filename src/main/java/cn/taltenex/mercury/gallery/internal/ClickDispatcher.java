/*
 * Forwards a view click to InternalPreviewPagerAdapter's static pause or play handler for the one
 * preview item bound at construction, choosing the handler by a fixed action code.
 */
package cn.taltenex.mercury.gallery.internal;

import preview.PreviewItem;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final PreviewItem target;

    public ClickDispatcher(PreviewItem previewItem, int i) {
        this.action = i;
        this.target = previewItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PreviewItem previewItem = this.target;
        // Only 0 picks pause; 1 and every other value, negatives included, pick play.
        switch (i) {
            case 0:
                InternalPreviewPagerAdapter.onPauseClick(previewItem, view);
                return;
            default:
                InternalPreviewPagerAdapter.onPlayClick(previewItem, view);
                return;
        }
    }
}
