/*
 * Shows a dialog with a title and one confirm action, with both texts taken from the "title" and
 * "textConfirm" arguments. Everything, including the click handler, is set up in onCreateView
 * right after the two views are found. Outside touches are set not to cancel it.
 */
package app.dialog3;

import cn.taltenex.mercury.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog4.BaseDialogFragment;
import app.misc.ViewFinder;
import app.misc.ViewUtils;
import app.glasses.layout.LabelBinding;
import app.connection2.FinishActivityAction;
import account.delete.MultiActionLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonDialog extends BaseDialogFragment {
    public LabelBinding binding;
    public FinishActivityAction listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_dialog_simple, (ViewGroup) null, false);
        // i tracks the last id looked up, so a layout with tvConfirm but no tvTitle reports
        // tvTitle as missing.
        int i = R.id.tvConfirm;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvConfirm, viewInflate);
        if (textView != null) {
            i = R.id.tvTitle;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, viewInflate);
            if (textView2 != null) {
                this.binding = new LabelBinding((LinearLayout) viewInflate, textView, textView2);
                Bundle arguments = getArguments();
                // A missing "title" argument passes null here.
                textView2.setText(arguments != null ? arguments.getString("title") : null);
                LabelBinding labelBinding = this.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Bundle arguments2 = getArguments();
                TextView confirmView = labelBinding.labelView;
                confirmView.setText(arguments2 != null ? arguments2.getString("textConfirm") : null);
                // The confirm tap is handled by a MultiActionLambda constructed with this dialog
                // and 13.
                ViewUtils.setClickAction(confirmView, new MultiActionLambda(this, 13));
                LabelBinding labelBinding3 = this.binding;
                if (labelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The root layout is returned as the dialog's content view.
                LinearLayout root = labelBinding3.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
