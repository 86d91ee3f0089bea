/*
 * Handles clicks on the four options of FileOptionsDialogFragment: kind 0 runs onImportFile, 1
 * runs onCreateFile, 2 runs onHelp and any other value runs onCancel. Each branch reads the
 * callback when the click arrives, runs it if it is non-null and then dismisses the dialog. Unlike
 * ConfirmDialogClickListener, the callback runs while the dialog is still showing.
 */
package app.countdown3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class OptionsDialogClickListener implements View.OnClickListener {
    public final FileOptionsDialogFragment dialog;
    /**
     * Fixed per instance; any value other than 0, 1 or 2 falls to the cancel branch, e.g. 3 for
     * the cancel icon.
     */
    public final int kind;

    public OptionsDialogClickListener(FileOptionsDialogFragment dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                FileOptionsDialogFragment optionsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                Function0 onImportFileVar = optionsDialog.onImportFile;
                if (onImportFileVar != null) {
                    onImportFileVar.invoke();
                }
                // Dismissal follows the callback, so an exception thrown by the callback leaves
                // the dialog open.
                optionsDialog.dismiss();
                return;
            }
            case 1: {
                FileOptionsDialogFragment optionsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                Function0 onCreateFileVar = optionsDialog.onCreateFile;
                if (onCreateFileVar != null) {
                    onCreateFileVar.invoke();
                }
                optionsDialog.dismiss();
                return;
            }
            case 2: {
                FileOptionsDialogFragment optionsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                Function0 onHelpVar = optionsDialog.onHelp;
                if (onHelpVar != null) {
                    onHelpVar.invoke();
                }
                optionsDialog.dismiss();
                return;
            }
            default: {
                FileOptionsDialogFragment optionsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                Function0 onCancelVar = optionsDialog.onCancel;
                if (onCancelVar != null) {
                    onCancelVar.invoke();
                }
                optionsDialog.dismiss();
                return; 
            }
        }
    }
}
