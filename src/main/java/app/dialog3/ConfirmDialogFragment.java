/*
 * Dialog fragment whose view is a ComposeView showing a confirm dialog built from four string
 * arguments. onCreateView reads the title, message, positive and negative texts and passes them,
 * with the fragment, to DialogContent variant 1, which wraps variant 0 in ClickableHelper.wrap.
 * There the positive button runs the static onDismissCallback before dismissing, and the negative
 * one only dismisses.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.dialog4.BaseDialogFragment;
import j2.T_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * Static, so one value is shared by every instance; DismissDialogAction reads it at click
     * time, so it must be set before the positive button is pressed, and null means the button
     * only dismisses.
     */
    public static Lambda onDismissCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        String title;
        // For each of the four texts, a missing arguments bundle or a missing key gives an empty
        // string rather than null.
        if (arguments == null || (title = arguments.getString("arg_title")) == null) {
            title = "";
        }
        Bundle arguments2 = getArguments();
        String message;
        if (arguments2 == null || (message = arguments2.getString("arg_message")) == null) {
            message = "";
        }
        Bundle arguments3 = getArguments();
        String positiveText;
        if (arguments3 == null || (positiveText = arguments3.getString("arg_positive_text")) == null) {
            positiveText = "";
        }
        Bundle arguments4 = getArguments();
        String negativeText;
        if (arguments4 == null || (negativeText = arguments4.getString("arg_negative_text")) == null) {
            negativeText = "";
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        T_2.j(composeView, null);
        // The texts go in title, message, negative, positive order, matching the order
        // DialogContent stores them in.
        composeView.setContent(new F0.c_2(new DialogContent(title, message, negativeText, positiveText, this, 1), 983172269, true));
        return composeView;
    }
}
