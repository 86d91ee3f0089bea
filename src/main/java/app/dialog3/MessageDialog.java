/*
 * Shows a confirmation dialog with a title, an optional subtitle, and cancel and confirm actions.
 * Unlike the other dialogs here, all texts and click handlers are set inside onCreateView right
 * after the views are found, so the layout is complete when it is returned. Texts come from the
 * arguments "title", "subtitle", "textCancel" and "textConfirm", and each action view gets a
 * ButtonClickAction bound to this dialog. onStart adds 24dp margins, and onDestroyView dismisses
 * the dialog when the fragment is removed.
 */
package app.dialog3;

import cn.taltenex.mercury.R;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog4.BaseDialogFragment;
import app.misc.ViewFinder;
import app.misc.ViewUtils;
import app.relay.RelayController;
import com.blankj.utilcode.util.ConvertUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageDialog extends BaseDialogFragment {
    /**
     * Holds the root and the four text views. From how they are used below, extra is the subtitle,
     * state is the confirm view and primary is the root.
     */
    public RelayController binding;
    public kotlin.jvm.functions.Function0 onCancel;
    public kotlin.jvm.functions.Function0 onConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside touches are set not to cancel it; a null dialog skips this.
            dialog.setCanceledOnTouchOutside(false);
        }
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_dialog_message, (ViewGroup) null, false);
        // i tracks the last id looked up, so with tvCancel and tvConfirm present but tvSubtitle
        // missing, the exception names tvSubtitle.
        int i = R.id.tvCancel;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvCancel, viewInflate);
        if (textView != null) {
            i = R.id.tvConfirm;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvConfirm, viewInflate);
            if (textView2 != null) {
                i = R.id.tvSubtitle;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvSubtitle, viewInflate);
                if (textView3 != null) {
                    i = R.id.tvTitle;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, viewInflate);
                    if (textView4 != null) {
                        this.binding = new RelayController((LinearLayout) viewInflate, textView, textView2, textView3, textView4);
                        Bundle arguments = getArguments();
                        // A missing "title" argument passes null here.
                        textView4.setText(arguments != null ? arguments.getString("title") : null);
                        RelayController relayController = this.binding;
                        if (relayController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Bundle arguments2 = getArguments();
                        ((TextView) relayController.extra).setText(arguments2 != null ? arguments2.getString("subtitle") : null);
                        RelayController relayController2 = this.binding;
                        if (relayController2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The subtitle is fetched a second time for the visibility check. A null
                        // or empty value, as when there is no "subtitle" key, gives GONE, so the
                        // view takes no space in the layout.
                        Bundle arguments3 = getArguments();
                        // Hide the subtitle when none was passed
                        ((TextView) relayController2.extra).setVisibility(TextUtils.isEmpty(arguments3 != null ? arguments3.getString("subtitle") : null) ? View.GONE : View.VISIBLE);
                        RelayController relayController3 = this.binding;
                        if (relayController3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Bundle arguments4 = getArguments();
                        ((TextView) relayController3.store).setText(arguments4 != null ? arguments4.getString("textCancel") : null);
                        RelayController relayController4 = this.binding;
                        if (relayController4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The cancel view gets kind 1 and the confirm view gets kind 0. The kind
                        // is the only thing that tells the two click handlers apart.
                        ViewUtils.setClickAction((TextView) relayController4.store, new ButtonClickAction(this, 1));
                        RelayController relayController5 = this.binding;
                        if (relayController5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Bundle arguments5 = getArguments();
                        TextView confirmView = (TextView) relayController5.state;
                        confirmView.setText(arguments5 != null ? arguments5.getString("textConfirm") : null);
                        ViewUtils.setClickAction(confirmView, new ButtonClickAction(this, 0));
                        RelayController relayController7 = this.binding;
                        if (relayController7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = (LinearLayout) relayController7.primary;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // isRemoving is true when the fragment itself is being removed, not when its view is
        // rebuilt for a configuration change. Only in that case is the dialog dismissed, before
        // the base class tears down the view.
        if (isRemoving()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start after the view exists; ConvertUtils.dp2px turns 24dp into pixels for
        // the current screen density.
        View view = getView();
        if (view != null) {
            ViewUtils.setMargins(view, ConvertUtils.dp2px(24.0f), ConvertUtils.dp2px(24.0f), 0, 10);
        }
    }
}
