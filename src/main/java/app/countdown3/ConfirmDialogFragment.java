/*
 * Shows a confirmation dialog whose title, message, button labels and cancel-button visibility all
 * come from the fragment arguments under the arg_ keys. onCreateView inflates the layout, checks
 * that each required child view exists, wraps them in a ConfirmBinding and fills them from the
 * arguments. It then attaches a ConfirmDialogClickListener to each button, and onStart sizes the
 * window to 90% of the screen width. The caller sets onConfirm and onCancel, and the listener
 * reads them only when a click arrives, so they can be assigned any time before a click.
 */
package app.countdown3;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.misc.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.prompts.ConfirmBinding;
import cn.taltenex.mercury.R;

/**
 * A dialog fragment that prompts the user to confirm or cancel an action.
 */
public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Set only in onCreateView; getBinding throws an uninitialized-property exception until then.
     */
    public ConfirmBinding binding;

    // Callback invoked when the dialog is confirmed
    public Function0 onConfirm;
    // Callback invoked when the dialog is cancelled
    public Function0 onCancel;

    /**
     * Overwritten in onCreateView from arg_isCancelVisible; Bundle.getBoolean yields false for a
     * missing key, so without that argument the cancel button ends up hidden despite this initial
     * true.
     */
    public boolean cancelVisible = true;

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

        View view = getLayoutInflater().inflate(R.layout.confirm_dialog_fragment_2, null, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception after the nested checks names exactly that view.
        int id = R.id.cancel;
        TextView cancelView = (TextView) ViewFinder.findChildViewById(R.id.cancel, view);
        if (cancelView != null) {
            id = R.id.confirm;
            TextView confirmView = (TextView) ViewFinder.findChildViewById(R.id.confirm, view);
            if (confirmView != null) {
                LinearLayout layout = (LinearLayout) view;
                id = R.id.message_view;
                TextView messageView = (TextView) ViewFinder.findChildViewById(R.id.message_view, view);
                if (messageView != null) {
                    id = R.id.confirm_dialog_fragment_title_view;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.confirm_dialog_fragment_title_view, view);
                    if (titleView != null) {
                        binding = new ConfirmBinding(layout, cancelView, confirmView, messageView, titleView, 1);

                        // requireArguments throws if the fragment has no argument bundle, so every
                        // caller must supply one before the view is created.
                        cancelVisible = requireArguments().getBoolean("arg_isCancelVisible");
                        String stringResult = requireArguments().getString("arg_title");
                        // Missing string arguments become empty strings, so setText never receives
                        // null; an empty button label leaves the button shown but blank.
                        if (stringResult == null) {
                            stringResult = "";
                        }
                        String kaikkiAitojenMenninkoket = requireArguments().getString("arg_message");
                        if (kaikkiAitojenMenninkoket == null) {
                            kaikkiAitojenMenninkoket = "";
                        }
                        String loimenmihinmenee = requireArguments().getString("arg_confirmText");
                        if (loimenmihinmenee == null) {
                            loimenmihinmenee = "";
                        }
                        String hukassaViimeisetKengat$default = requireArguments().getString("arg_cancelText");
                        if (hukassaViimeisetKengat$default == null) {
                            hukassaViimeisetKengat$default = "";
                        }

                        ConfirmBinding binding = getBinding();
                        binding.titleText.setText(stringResult);

                        // An empty message hides the message view instead of leaving a
                        // blank line.
                        if (kaikkiAitojenMenninkoket.length() == 0) {
                            getBinding().messageText.setVisibility(View.GONE);
                        } else {
                            getBinding().messageText.setVisibility(View.VISIBLE);
                            getBinding().messageText.setText(kaikkiAitojenMenninkoket);
                        }

                        getBinding().confirmButton.setText(loimenmihinmenee);

                        // Kind 0 makes the listener run onConfirm; kind 1 below falls into its
                        // default branch and runs onCancel.
                        ConfirmDialogClickListener confirmListener = new ConfirmDialogClickListener(this, 0);
                        TextView confirmButton = getBinding().confirmButton;

                        confirmButton.setOnClickListener(confirmListener);
                        getBinding().cancelButton.setText(hukassaViimeisetKengat$default);

                        ConfirmDialogClickListener cancelListener = new ConfirmDialogClickListener(this, 1);
                        TextView cancelButton = getBinding().cancelButton;

                        cancelButton.setOnClickListener(cancelListener);

                        // The cancel button keeps its listener even when hidden; GONE also takes
                        // it out of layout rather than leaving an empty gap.
                        if (cancelVisible) {
                            getBinding().cancelButton.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().cancelButton.setVisibility(View.GONE);
                        }
                        LinearLayout root = getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup failed. If the confirm view was missing, for example, id was
        // set to R.id.confirm just before that lookup, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialogInstance = getDialog();
        if (dialogInstance != null) {
            Window windowInstance = dialogInstance.getWindow();
            if (windowInstance != null) {
                // Get the device's display metrics
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Set the dialog to 90% of the screen width
                double scaleX = 0.9;
                // On a 1080 px wide screen this gives (int)(1080 * 0.9) = 972 px; the cast
                // truncates any fraction.
                int i = (int)(metrics.widthPixels * scaleX);

                int i2 = -2; // WRAP_CONTENT
                windowInstance.setLayout(i, i2);
            }
        }
    }

    /**
     * Returns the binding created in onCreateView, or throws an uninitialized-property exception
     * when called before it.
     */
    public final ConfirmBinding getBinding() {
        ConfirmBinding confirmBinding = binding;
        if (confirmBinding != null) {
            return confirmBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
