package cn.taltenex.mercury.gallery.view.dialog;

import android.view.View;

/**
 * The click listener of the hotspot tip dialog's buttons: 0 is cancel, 1 is confirm.
 */
final class TransferTipButtonListener implements View.OnClickListener {
    private final HotspotTransferTipDialog.TransferTipDialog dialog;
    private final int button;

    TransferTipButtonListener(HotspotTransferTipDialog.TransferTipDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == 0) {
            HotspotTransferTipDialog.TransferTipDialog.onCancelClicked(dialog, view);
        } else {
            HotspotTransferTipDialog.TransferTipDialog.onConfirmClicked(dialog, view);
        }
    }
}
