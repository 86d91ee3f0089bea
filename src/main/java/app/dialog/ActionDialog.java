/*
 * Builds a small custom dialog whose layout holds a button and a text view, and runs a
 * caller-supplied action from one of them. onCreate inflates the layout, looks up both views by id
 * and fails fast if either is missing. It then sizes and dims the window and attaches an
 * ActionDialogClickHandler to each view. The handler in mode 0 runs onAction and then dismisses
 * the dialog; the handler in mode 1 only dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.amap.api.col._3nl.q6_2;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionDialog extends Dialog {
    /**
     * Only ActionDialogClickHandler in mode 0 invokes this, casting it back to Function0.
     */
    public final Lambda onAction;
    public q6_2 binding;

    public ActionDialog(Context context, Function0 onAction) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // The cast needs a Kotlin Lambda subclass such as NoOpAction; a plain Function0 of any
        // other class throws ClassCastException here.
        this.onAction = (Lambda) onAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A window feature must be requested before setContentView, which happens further down.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.action_dialog, null, false);
        // i holds the id of the view being looked up, for the error message.
        int i = R.id.btn_confirm;
        // Views are looked up in a fixed order, and i is updated before each lookup, so the
        // exception at the end names the first id not found.
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(R.id.btn_confirm, inflate);
        if (appCompatButton != null) {
            i = R.id.action_dialog_view;
            TextView textView = (TextView) ViewFinder.findView(R.id.action_dialog_view, inflate);
            if (textView != null) {
                this.binding = new q6_2((LinearLayout) inflate, appCompatButton, textView, 5);
                setContentView(inflate);
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // The width comes from the whole display, not from a parent view; on a display
                // 1080 px wide the dialog gets (int)(1080 * 0.9) = 972 px, and its height follows
                // the content.
                int i2 = getContext().getResources().getDisplayMetrics().widthPixels;
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setLayout((int) (i2 * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    // 0.5 dims whatever is behind the dialog halfway.
                    window3.setDimAmount(0.5f);
                }
                q6_2 actionBinding = this.binding;
                if (actionBinding != null) {
                    // The button view gets mode 0 (run onAction, then dismiss); the text view on
                    // the next call gets mode 1 (dismiss only).
                    ViewClicks.setClickListener((AppCompatButton) actionBinding.c, new ActionDialogClickHandler(this, 0));
                    q6_2 actionBinding2 = this.binding;
                    if (actionBinding2 != null) {
                        ViewClicks.setClickListener((TextView) actionBinding2.d, new ActionDialogClickHandler(this, 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // This point is reached only when a lookup returned null, with i holding that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
