/*
 * Shows a confirmation dialog with a title, an optional description and two buttons, all given to
 * the constructor and kept in final fields. onCreateView inflates the layout, finds the four text
 * views, wraps them in a BrightnessBinding and fills them. Each button gets a DialogClickListener,
 * which runs the matching action and then dismisses. The base class sizes the window in onStart,
 * and this onStart then sets the root view's margins. A view missing from the layout makes
 * onCreateView throw a NullPointerException naming that view's resource.
 */
package app.dialog4;

import cn.taltenex.mercury.R;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.BrightnessBinding;
import com.blankj.utilcode.util.ConvertUtils;

import me.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog2 extends BaseDialogFragment {
    /**
     * Null or empty leaves the layout's own cancel label; confirmText follows the same rule.
     */
    public final String cancelText;
    public final String confirmText;
    /**
     * Null or empty hides the description view entirely.
     */
    public final SpannableString description;
    public final String title;
    /**
     * Assigned in onCreateView; each later read checks for null and throws if it is still unset.
     */
    public BrightnessBinding binding;
    /**
     * Either action may be null, and a button with no action only dismisses.
     */
    public final a_2 confirmAction;
    public final a_2 cancelAction;

    // Used when the system re-creates the fragment. The original texts and actions are not kept, so
    // onCreate closes it.
    public ConfirmDialog2() {
        this(null, null, null, null, null, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved state means the system re-created this dialog without its texts and actions: it
        // closes instead of showing empty buttons.
        if (bundle != null) {
            dismiss();
        }
    }

    /**
     * Any argument may be null, as the no-argument constructor passes all nulls; a null title
     * shows as empty text.
     */
    public ConfirmDialog2(String title, SpannableString description, String cancelText, String confirmText, a_2 confirmAction, a_2 cancelAction) {
        super();
        this.title = title;
        this.description = description;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside the dialog won't close it; the call is skipped if no dialog exists yet.
            dialog.setCanceledOnTouchOutside(false);
        }
        // Inflated without a parent; the returned root becomes the dialog's content.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_confirm2, (ViewGroup) null, false);
        // i always holds the ID being looked up, so when a lookup fails the code falls to the end
        // and reports that ID. Example: if desTv is found but tvCancel is not, i holds
        // R.id.tvCancel when control reaches the throw.
        int i = R.id.desTv;
        TextView textView = (TextView) ViewFinder.findView(R.id.desTv, inflate);
        if (textView != null) {
            i = R.id.tvCancel;
            TextView textView2 = (TextView) ViewFinder.findView(R.id.tvCancel, inflate);
            if (textView2 != null) {
                i = R.id.tvConfirm;
                TextView textView3 = (TextView) ViewFinder.findView(R.id.tvConfirm, inflate);
                if (textView3 != null) {
                    i = R.id.tvTitle;
                    TextView textView4 = (TextView) ViewFinder.findView(R.id.tvTitle, inflate);
                    if (textView4 != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        this.binding = new BrightnessBinding((LinearLayout) inflate, textView, textView2, textView3, textView4);
                        textView4.setText(this.title);
                        BrightnessBinding brightnessBinding = this.binding;
                        if (brightnessBinding != null) {
                            ((TextView) brightnessBinding.textDescription).setText(this.description);
                            BrightnessBinding brightnessBinding2 = this.binding;
                            if (brightnessBinding2 != null) {
                                ((TextView) brightnessBinding2.textDescription).setVisibility(TextUtils.isEmpty(this.description) ? View.GONE : View.VISIBLE);
                                // Labels are set only when non-empty; otherwise the layout's
                                // default text stays.
                                if (!TextUtils.isEmpty(this.cancelText)) {
                                    BrightnessBinding brightnessBinding3 = this.binding;
                                    if (brightnessBinding3 != null) {
                                        ((TextView) brightnessBinding3.textCancel).setText(this.cancelText);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                if (!TextUtils.isEmpty(this.confirmText)) {
                                    BrightnessBinding brightnessBinding4 = this.binding;
                                    if (brightnessBinding4 != null) {
                                        ((TextView) brightnessBinding4.textConfirm).setText(this.confirmText);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                BrightnessBinding brightnessBinding5 = this.binding;
                                if (brightnessBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) brightnessBinding5.textCancel).setOnClickListener(new DialogClickListener(this, 0));
                                BrightnessBinding brightnessBinding6 = this.binding;
                                if (brightnessBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) brightnessBinding6.textConfirm).setOnClickListener(new DialogClickListener(this, 1));
                                BrightnessBinding brightnessBinding7 = this.binding;
                                if (brightnessBinding7 != null) {
                                    LinearLayout root = (LinearLayout) brightnessBinding7.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only after a failed lookup; i names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            // Runs on every start, after the base class has sized the window; dp2px scales 24 dp
            // by screen density, giving 72 px at density 3.
            ViewClicks.setMargins(view, ConvertUtils.dp2px(24.0f), ConvertUtils.dp2px(24.0f), 0, 10);
        }
    }
}
