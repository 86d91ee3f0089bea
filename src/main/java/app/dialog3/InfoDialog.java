/*
 * Shows an information dialog with a title, optional body text and one action button, all filled
 * from fragment arguments. onCreateView inflates the layout, checks that the three views exist and
 * stores them in binding. onViewCreated then sets the texts, chooses whether the body is visible
 * and attaches the button's click handler. Outside touches are set not to cancel it.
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

import androidx.appcompat.widget.AppCompatButton;

import app.query.SwitchRowBinding;
import app.dialog4.BaseDialogFragment;
import app.misc.ViewFinder;
import app.misc.ViewUtils;
import account.delete.MultiActionLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoDialog extends BaseDialogFragment {
    public Lambda onButtonClick;
    /**
     * Built in onCreateView. From the casts in onViewCreated, first is the button, second is the
     * content text and third is the title.
     */
    public SwitchRowBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // When getDialog() returns null, this step is skipped and outside touches keep their
            // default behavior.
            dialog.setCanceledOnTouchOutside(false);
        }
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_dialog_info, (ViewGroup) null, false);
        // i tracks the last id looked up, so a layout with btnAction and tvContent but no tvTitle
        // reports tvTitle as the missing view.
        int i = R.id.btnAction;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.btnAction, viewInflate);
        if (appCompatButton != null) {
            i = R.id.tvContent;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvContent, viewInflate);
            if (textView != null) {
                i = R.id.tvTitle;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, viewInflate);
                if (textView2 != null) {
                    this.binding = new SwitchRowBinding((LinearLayout) viewInflate, appCompatButton, textView, textView2, 13);
                    LinearLayout root = (LinearLayout) viewInflate;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SwitchRowBinding switchRowBinding = this.binding;
        // Button label used when there are no arguments or the "textButton" key is absent.
        String buttonText = "";
        if (switchRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("title") : null;
        if (string == null) {
            // A missing title or content falls back to empty text rather than null.
            string = "";
        }
        ((TextView) switchRowBinding.third).setText(string);
        SwitchRowBinding switchRowBinding2 = this.binding;
        if (switchRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("content") : null;
        if (string2 == null) {
            string2 = "";
        }
        ((TextView) switchRowBinding2.second).setText(string2);
        SwitchRowBinding switchRowBinding3 = this.binding;
        if (switchRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The visibility test reads back the text just set, so it must stay after the setText
        // above; moved earlier, it would test the old text.
        CharSequence text = ((TextView) switchRowBinding3.second).getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Only show the content view when there is content
        if (we.g_2.y(text)) {
            SwitchRowBinding switchRowBinding4 = this.binding;
            if (switchRowBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.hide((TextView) switchRowBinding4.second);
        } else {
            SwitchRowBinding switchRowBinding5 = this.binding;
            if (switchRowBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.show((TextView) switchRowBinding5.second);
        }
        SwitchRowBinding switchRowBinding6 = this.binding;
        if (switchRowBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            String string3 = arguments3.getString("textButton");
            if (string3 != null) {
                buttonText = string3;
            }
        }
        ((AppCompatButton) switchRowBinding6.first).setText(buttonText);
        SwitchRowBinding switchRowBinding7 = this.binding;
        if (switchRowBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button's click is handled by a MultiActionLambda constructed with this dialog and
        // 12.
        ViewUtils.setClickAction((AppCompatButton) switchRowBinding7.first, new MultiActionLambda(this, 12));
    }
}
