/*
 * Dialog fragment that inflates a layout with a title and two clickable texts, fills them from the
 * "title", "textCancel" and "textConfirm" arguments and wires the clicks to DialogButtonClick.
 * Callers set onCancel and onConfirm on the fragment, and a click runs the matching callback, if
 * any, and then dismisses. When a dialog exists, touches outside it do not cancel it.
 */
package app.dialog3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog4.BaseDialogFragment;
import app.glasses.layout.ThreeTextBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextDialogFragment extends BaseDialogFragment {
    /**
     * Assigned in onCreateView once all three views are found; until then it is null, and the
     * checks below throw UninitializedPropertyAccessException.
     */
    public ThreeTextBinding binding;
    /**
     * Run by the variant 0 click before dismiss; null means that click only dismisses.
     */
    public Lambda onCancel;
    /**
     * Run by the variant 1 click before dismiss; null means that click only dismisses.
     */
    public Lambda onConfirm;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Dialog dialog = getDialog();
        // getDialog can return null, and in that case the outside-touch setting is skipped.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // Inflated with no parent; this root is what onCreateView returns.
        View view = getLayoutInflater().inflate(R.layout.text_dialog_fragment_layout, (ViewGroup) null, false);
        // Look up the cancel button, the confirm button and the title text in turn
        int i = R.id.btn_cancel;
        // i holds the id being looked up, so the exception at the end names the first view not
        // found; for example, with btn_cancel present but btn_confirm missing, it names
        // btn_confirm.
        TextView textView = (TextView) ViewFinder.find(i, view);
        if (textView != null) {
            i = R.id.btn_confirm;
            TextView textView2 = (TextView) ViewFinder.find(i, view);
            if (textView2 != null) {
                i = R.id.tv_title;
                TextView textView3 = (TextView) ViewFinder.find(i, view);
                if (textView3 != null) {
                    // The root is cast to LinearLayout, so the layout root must be one or this
                    // line throws ClassCastException.
                    this.binding = new ThreeTextBinding((LinearLayout) view, textView, textView2, textView3);
                    Bundle arguments = getArguments();
                    // Missing arguments give setText(null), which leaves the TextView empty.
                    textView3.setText(arguments != null ? arguments.getString("title") : null);
                    ThreeTextBinding threeTextBinding = this.binding;
                    if (threeTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bundle arguments2 = getArguments();
                    // The binding's titleView gets the textCancel text and the variant 0 click,
                    // and its subtitleView gets textConfirm and the variant 1 click.
                    threeTextBinding.titleView.setText(arguments2 != null ? arguments2.getString("textCancel") : null);
                    ThreeTextBinding threeTextBinding2 = this.binding;
                    if (threeTextBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewClicks.setOnClick(threeTextBinding2.titleView, new DialogButtonClick(this, 0));
                    ThreeTextBinding threeTextBinding3 = this.binding;
                    if (threeTextBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bundle arguments3 = getArguments();
                    TextView subtitleView = threeTextBinding3.subtitleView;
                    subtitleView.setText(arguments3 != null ? arguments3.getString("textConfirm") : null);
                    ViewClicks.setOnClick(subtitleView, new DialogButtonClick(this, 1));
                    ThreeTextBinding threeTextBinding4 = this.binding;
                    if (threeTextBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = threeTextBinding4.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        // Reached only when a lookup returned null; the message uses that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
