/*
 * Base for dialog fragments that gives the dialog window a transparent background, full width with
 * content height, and window flag bit 8, and lets callers register two optional blocks. The block
 * given to onDismiss(block) runs after each dismissal and also on each pause; the block given to
 * onShow runs on each resume. A later registration replaces the earlier block, and an unset block
 * is simply skipped.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import me.a_2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDialogFragment extends DialogFragment {
    public static final int $stable = 8;

    @Nullable
    private a_2 blockOnDismiss;
    @Nullable
    private a_2 blockOnShow;

    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The framework's dismissal handling runs first, so the block sees the fragment already
        // dismissed.
        super.onDismiss(dialogInterface);
        a_2 block = this.blockOnDismiss;
        if (block == null) {
            return;
        }
        block.invoke();
    }

    /**
     * Overloads the framework onDismiss(DialogInterface) by parameter type only; this one stores
     * the block and runs nothing.
     */
    public final void onDismiss(@NotNull a_2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.blockOnDismiss = block;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dismiss block also runs here, so a dialog paused and then dismissed invokes it
        // twice.
        a_2 block = this.blockOnDismiss;
        if (block == null) {
            return;
        }
        block.invoke();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, such as a return from the background, not only on the first show.
        a_2 block = this.blockOnShow;
        if (block == null) {
            return;
        }
        block.invoke();
    }

    public final void onShow(@NotNull a_2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.blockOnShow = block;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns quietly when no dialog or window exists, leaving the default size.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // This is set here because the dialog window exists by onStart.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        // Both window changes are skipped when the dialog or its window is null, and both happen
        // before super.onViewCreated.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Color value 0 has zero alpha, so the window background is transparent and only the
            // inflated layout draws.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Mask and value are both 8, so only that bit is turned on and all other flags
                // stay as they were.
                window2.setFlags(8, 8);
            }
        }
        super.onViewCreated(view, bundle);
    }
}
