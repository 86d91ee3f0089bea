/*
 * Confirmation dialog with a title, a confirm button and a cancel icon. onCreateView inflates the
 * dialog layout, checks that every required view exists, fills in the title and wires both buttons
 * to DialogClickAction. That action runs onConfirm and then dismisses for confirm, or only
 * dismisses for cancel.
 */
package app.connectivity4;

import cn.taltenex.mercury.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView; it stays null until the view has been created.
     */
    public DialogBinding binding;
    /**
     * Must be non-null, because the confirm click invokes it without a check.
     */
    public final Function0 onConfirm;
    public final String title;

    public ConfirmDialogFragment(String title, Function0 function0) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.onConfirm = function0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Color value 0 is fully transparent, so the window shows only the layout's own
            // background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflate = getLayoutInflater().inflate(R.layout.dialog, null, false);
        // i10 holds the ID being looked up at each step, so the exception below names the first
        // view that is missing.
        int i10 = R.id.bg;
        if (((ConstraintLayout) ViewFinder.find(R.id.bg, inflate)) != null) {
            i10 = R.id.cancelView;
            ImageView imageView = (ImageView) ViewFinder.find(R.id.cancelView, inflate);
            if (imageView != null) {
                i10 = R.id.confirmView;
                TextView textView = (TextView) ViewFinder.find(R.id.confirmView, inflate);
                if (textView != null) {
                    i10 = R.id.tipView;
                    // tipView must also be present, or creating the view fails with its name.
                    TextView textView2 = (TextView) ViewFinder.find(R.id.tipView, inflate);
                    if (textView2 != null) {
                        i10 = R.id.titleView;
                        TextView textView3 = (TextView) ViewFinder.find(R.id.titleView, inflate);
                        if (textView3 != null) {
                            this.binding = new DialogBinding((ConstraintLayout) inflate, imageView, textView, textView3, 1);
                            Dialog dialog1 = getDialog();
                            if (dialog1 != null) {
                                // Touches outside the dialog do not dismiss it, which leaves the
                                // buttons to close it.
                                dialog1.setCanceledOnTouchOutside(false);
                            }
                            DialogBinding dialogBinding = this.binding;
                            // These guards throw only if binding were unset; it is assigned just
                            // above, so in this method they never fire.
                            if (dialogBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dialogBinding.titleView.setText(this.title);
                            DialogBinding dialogBinding2 = this.binding;
                            if (dialogBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dialogBinding2.titleView.setSelected(true);
                            DialogBinding dialogBinding3 = this.binding;
                            if (dialogBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Action 0 runs onConfirm and then dismisses; action 1 only dismisses.
                            ViewClicks.setClickListener(dialogBinding3.confirmView, new DialogClickAction(this, 0));
                            DialogBinding dialogBinding4 = this.binding;
                            if (dialogBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewClicks.setClickListener(dialogBinding4.cancelView, new DialogClickAction(this, 1));
                            DialogBinding dialogBinding5 = this.binding;
                            if (dialogBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout = dialogBinding5.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the resource name for i10, for
        // example the tipView name if only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
