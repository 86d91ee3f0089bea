/*
 * Dialog dismiss listener shared by three owners and chosen by kind. For two fragments it clears
 * their dialogShowing flag; any other kind forwards the dialog to
 * FloatEditorActivity.onDialogDismissed.
 */
package app.glasses;

import android.content.DialogInterface;

import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import com.ralsadex.photos.editor.text.floatingeditor.FloatEditorActivity;

public final class GlassesDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    /**
     * The owner must match kind (GlassesFragment for 0, MarsGlassesFragment for 1,
     * FloatEditorActivity otherwise), or onDismiss throws ClassCastException.
     */
    public GlassesDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                GlassesFragment glassesFragment = (GlassesFragment) this.owner;
                // The flag is cleared on every dismiss, whichever way the dialog was closed.
                glassesFragment.dialogShowing = false;
                return;
            }
            case 1: {
                MarsGlassesFragment marsGlassesFragment = (MarsGlassesFragment) this.owner;
                marsGlassesFragment.dialogShowing = false;
                return;
            }
            default:
                ((FloatEditorActivity) this.owner).onDialogDismissed(dialogInterface);
                return;
        }
    }
}
