/*
 * Bottom sheet that shows Bluetooth and location permission texts and offers a way into Bluetooth
 * settings. onCreateView inflates the layout, checks that every required child view exists, and
 * keeps the close button and three text views in a PermissionDialogContentBinding, wrapped in an
 * N_2 stored in binding. onViewCreated must run after that. It wires the close button to dismiss
 * and the first text to open settings through PermissionDialogClickListener, and it styles the
 * other two texts. Coming back from settings under request code 999 dismisses the sheet.
 */
package app.dialog2;

import app.glasses.layout.PermissionDialogContentBinding;

import app.misc.ViewFinder;

import app.prefs.PillSpan;

import app.ui2.BaseBottomSheetDialog;

import com.amap.api.col._3nl.N_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogFragment extends BaseBottomSheetDialog {
    /**
     * Assigned in onCreateView. onViewCreated reads it, and a null value there raises Kotlin's
     * uninitialized-property exception.
     */
    public N_2 binding;

    /**
     * Returns 0, and this class builds its view itself in onCreateView.
     */
    @Override
    public final int getContentViewLayoutID() {
        return 0;
    }

    /**
     * Marks the first two characters of description with a PillSpan built from opaque black
     * (-16777216), white (-1) and the R.dimen.dimension size. description must hold at least two
     * characters, or setSpan throws IndexOutOfBoundsException.
     */
    public final void styleHighlight(TextView view, String description) {
        SpannableString spannable = new SpannableString(description);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // getDimension returns pixels already scaled for the display density.
        float dimension = this.getResources().getDimension(R.dimen.dimension);
        PillSpan pillSpan = new PillSpan(context, -16777216, -1, dimension);
        // Range 0 to 2 covers indices 0 and 1. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text inserted at either edge is not pulled into the pill.
        spannable.setSpan(pillSpan, 0, 2, 33);
        view.setText((CharSequence)spannable);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code PermissionDialogClickListener uses. The sheet closes whatever
        // the resultCode is, including when the user just backs out of settings.
        if (requestCode == 999) {
            this.dismiss();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attach false. The root is returned to the fragment
        // framework, which attaches it.
        View root = inflater.inflate(R.layout.permission_dialog_fragment, (ViewGroup)null, false);
        FrameLayout rootContainer = (FrameLayout) root;
        int layoutId = R.id.permission_dialog_fragment_view;
        // The content view is searched under the root, and every later lookup searches under the
        // content view.
        View dialogContent = ViewFinder.findChildView(layoutId, root);
        if (dialogContent == null) {
            String resName = root.getResources().getResourceName(layoutId);
            // A missing view fails at once, with the resource name appended to the message, so the
            // layout and this code must stay in step.
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            layoutId = R.id.dismiss_button;
            ImageView closeButton = (ImageView) ViewFinder.findChildView(layoutId, dialogContent);
            if (closeButton == null) {
                String resName = dialogContent.getResources().getResourceName(layoutId);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            } else {

                // Views 2 through 5 are checked for presence but not kept. Only the close button
                // and views 6, 7 and 8 go into the binding.
                layoutId = R.id.permission_dialog_fragment_view_2;
                View view = (ImageView) ViewFinder.findChildView(layoutId,dialogContent);
                if (view == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
                layoutId = R.id.permission_dialog_fragment_view_3;
                view = (ImageView) ViewFinder.findChildView(layoutId,dialogContent);
                if (view == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
                layoutId = R.id.permission_dialog_fragment_view_4;
                view = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (view == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
                layoutId = R.id.permission_dialog_fragment_view_5;
                view = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (view == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
                layoutId = R.id.permission_dialog_fragment_view_6;
                TextView highlightView1 = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (highlightView1 == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }

                layoutId = R.id.permission_dialog_fragment_view_7;
                TextView highlightView2 = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (highlightView2 == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }

                layoutId = R.id.permission_dialog_fragment_view_8;
                TextView highlightView3 = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (highlightView3 == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
                // Views 9 and 10 are likewise only checked.
                layoutId = R.id.permission_dialog_fragment_view_9;
                View highlightView4 = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (highlightView4 == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
                layoutId = R.id.permission_dialog_fragment_view_10;
                View highlightView5 = (TextView) ViewFinder.findChildView(layoutId,dialogContent);
                if (highlightView5 == null) {
                    String resName = dialogContent.getResources().getResourceName(layoutId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }

                // onViewCreated reads the binding's imageView, firstText, secondText and
                // thirdText. Reordering these arguments therefore changes which view gets which
                // role.
                PermissionDialogContentBinding contentBinding = new PermissionDialogContentBinding(
                        (ConstraintLayout)dialogContent, closeButton,
                        highlightView1, highlightView2, highlightView3, 1
                        );
                // onViewCreated reaches the content binding through the c field of this wrapper,
                // cast back to PermissionDialogContentBinding.
                this.binding = new N_2(rootContainer, contentBinding, 18);
                // rootContainer is the view just inflated, so this check only asserts the non-null
                // return.
                Intrinsics.checkNotNullExpressionValue(rootContainer, "getRoot(...)");
                return (View)rootContainer;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        N_2 binding = this.binding;
        // Every access re-reads binding and throws if it is still null, so this method depends on
        // onCreateView having assigned it first.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((ImageView)((PermissionDialogContentBinding)binding.c).imageView).setOnClickListener(new PermissionDialogClickListener(this, 0));
            // The close icon has just been given mode 0, which dismisses. The first text gets mode
            // 1 next, which opens Bluetooth settings under request 999.
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((TextView)((PermissionDialogContentBinding)binding.c).firstText).setOnClickListener(new PermissionDialogClickListener(this, 1));
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The Bluetooth and location strings each get the pill on their first two
                    // characters, so both resources must be at least two characters long.
                    TextView textView = (TextView)((PermissionDialogContentBinding)binding.c).secondText;
                    String text = this.getString(R.string.permission_bluetooth);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    this.styleHighlight(textView, text);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        textView = (TextView)((PermissionDialogContentBinding)binding.c).thirdText;
                        text = this.getString(R.string.permission_location);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        this.styleHighlight(textView, text);
                    }
                }
            }
        }
    }
}
