/*
 * Shows a one-button information dialog that touches outside the window cannot cancel.
 * onCreateView requires the close button, message and title views, but binds only the root and the
 * close button into an InfoBinding. It gives the close button a ClickAction of kind 12. show skips
 * showing once the fragment manager has saved its state or been destroyed. onStart dismisses with
 * state loss if state is already saved or the fragment is being removed, then sizes the window to
 * 90% of the screen width.
 */
package app.countdown3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.misc.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ClickAction;

import app.prompts.InfoBinding;
import cn.taltenex.mercury.R;

/**
 * A dialog fragment that displays informational content with optional details.
 */
public final class InfoDialogFragment extends DialogFragment {

    /**
     * Assigned only in onCreateView.
     */
    public InfoBinding binding;

    /**
     * Inflates the view for this fragment.
     *
     * @return returns the view that is to be displayed on the screen
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window window = dialogInstance.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.info_dialog_fragment_image);
            }
        }
        Dialog dialogInstance1 = getDialog();
        if (dialogInstance1 != null) {
            dialogInstance1.setCanceledOnTouchOutside(false);
        }
        View view = getLayoutInflater().inflate(R.layout.info_dialog_fragment, null, false);
        // id always names the view being looked up, so the exception below reports whichever one
        // was missing.
        int id = R.id.confirm;
        TextView closeButton = (TextView) ViewFinder.findChildViewById(R.id.confirm, view);
        if (closeButton != null) {
            LinearLayout layout = (LinearLayout) view;
            id = R.id.message_view;
            // The message and title views must exist, but this class never sets their text.
            if ((TextView) ViewFinder.findChildViewById(R.id.message_view, view) != null) {
                id = R.id.confirm_dialog_fragment_title_view;
                if ((TextView) ViewFinder.findChildViewById(R.id.confirm_dialog_fragment_title_view, view) != null) {
                    binding = new InfoBinding(layout, closeButton);

                    ClickAction onClickListener = new ClickAction(this, 12);
                    closeButton.setOnClickListener(onClickListener);

                    InfoBinding infoBinding = binding;
                    if (infoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = (LinearLayout) infoBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called when the view becomes visible to the user. Dismisses the dialog if its state is
     * already saved or it is being removed, and sets the dialog's width to 90% of the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        // dismissAllowingStateLoss is needed here because a plain dismiss commits a fragment
        // transaction, which throws once state has been saved.
        if (isStateSaved() || isRemoving()) {
            dismissAllowingStateLoss();
        }
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window windowInstance = dialogInstance.getWindow();
            if (windowInstance != null) {
                int widthPixelsValue = getResources().getDisplayMetrics().widthPixels;
                // On a 1080 px wide screen the width is 972 px; -2 is WRAP_CONTENT, so the height
                // follows the content.
                windowInstance.setLayout(
                        (int) (widthPixelsValue * 0.9),
                        -2
                );
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Skipping the call avoids the exception a fragment transaction raises after state is
        // saved or on a destroyed manager; the dialog is then simply not shown.
        if (!manager.isStateSaved() && !manager.isDestroyed()) {
            super.show(manager, tag);
        }
    }
}
