/*
 * Dialog fragment that explains a denied permission and offers two buttons. onCreateView inflates
 * the layout and checks that both buttons and both text views exist, storing the buttons in
 * binding; onViewCreated then wires the left button to close the dialog and the right button to
 * run onRetry and close. The creator sets onRetry, as CallbackAdapter does, and it must be set
 * before the right button is clicked or that button only closes.
 */
package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog4.BaseDialogFragment;
import app.glasses.layout.DualButtonBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGuideDialog extends BaseDialogFragment {
    /**
     * Set by onCreateView; onViewCreated throws an uninitialized-property error if it is still
     * unset.
     */
    public DualButtonBinding binding;
    public PermissionCheckAction onRetry;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container passed in.
        View inflate = getLayoutInflater().inflate(R.layout.permission_guide_dialog, null, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // missing view.
        int i = R.id.left_button;
        AppCompatButton view = (AppCompatButton) ViewFinder.findChild(R.id.left_button, inflate);
        if (view != null) {
            i = R.id.right_button;
            AppCompatButton view2 = (AppCompatButton) ViewFinder.findChild(R.id.right_button, inflate);
            if (view2 != null) {
                i = R.id.tv_message;
                TextView textView = (TextView) ViewFinder.findChild(R.id.tv_message, inflate);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = (TextView) ViewFinder.findChild(R.id.tv_title, inflate);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // The message and title views must exist but are not stored in the
                        // binding.
                        this.binding = new DualButtonBinding(constraintLayout, view, view2);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DualButtonBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick(binding.leftButton, new DismissClickHandler(this, 0));
        DualButtonBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick(binding2.rightButton, new DismissClickHandler(this, 1));
    }
}
