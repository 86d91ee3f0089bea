/*
 * Base for the full-width bottom-panel dialogs in this package. onCreate picks the dialog theme.
 * onCreateDialog pins the window to the bottom with a transparent background and attaches
 * BottomSheetShowListener. onCreateView inflates getContentViewLayoutID unless it returns 0; each
 * subclass shown here returns 0 and overrides onCreateView with its own inflation and view checks.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public abstract class BaseBottomSheetDialog extends B9.p_2 {
    public static final int $stable = 0;

    /**
     * Layout resource to inflate as the dialog content; 0 means the subclass builds its own view
     * in onCreateView.
     */
    public abstract int getContentViewLayoutID();

    public void hideDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Read once in onCreateDialog, so an override only takes effect for dialogs created after it.
     * Returning false keeps the sheet open when the user taps outside it.
     */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, because onCreateDialog builds the
        // dialog from this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.base_bottom_sheet_dialog_style_2);
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            // MATCH_PARENT width with WRAP_CONTENT height makes the window span the screen width
            // but only as tall as its content; colour 0 is fully transparent, so the layout's own
            // background shows.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.base_bottom_sheet_dialog_style);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getContentViewLayoutID is called twice here; a result of 0 falls back to the superclass
        // view.
        return getContentViewLayoutID() != 0 ? inflater.inflate(getContentViewLayoutID(), container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }
}
