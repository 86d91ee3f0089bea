/*
 * Shows the password entry screen for the network selected in WifiSetupViewModel. The view model
 * is obtained lazily from the host activity's store through three PasswordActivityStoreProvider
 * instances, so it lives at activity scope. onCreateView builds the binding from the inflated
 * layout. onViewCreated sets the initial connect button state and wires two PasswordTextWatcher
 * and three PasswordClickHandler instances, and onResume and onPause show and hide the soft
 * keyboard. Everything touching views relies on onCreateView having assigned binding first.
 */
package wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.GuideBinding;
import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.KeyboardUtils;

import app.dialog4.BaseFragment;

import app.misc.ViewClicks;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class WifiPasswordFragment extends BaseFragment {
    /**
     * Resolved on the first getValue call; PasswordClickHandler reads it when the connect button
     * is pressed.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned only in onCreateView; reads before that throw UninitializedPropertyAccessException
     * through the checks in each method.
     */
    public GuideBinding binding;
    /**
     * Starts false, meaning masked; PasswordClickHandler's toggle branch flips it.
     */
    public boolean passwordVisible;

    public WifiPasswordFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WifiSetupViewModel.class);
        PasswordActivityStoreProvider storeProvider = new PasswordActivityStoreProvider(this, 0);
        PasswordActivityStoreProvider extrasProvider = new PasswordActivityStoreProvider(this, 1);
        PasswordActivityStoreProvider factoryProvider = new PasswordActivityStoreProvider(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, which is why
        // the factory provider (kind 2) is passed before the extras provider (kind 1).
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final void updateConnectButton() {
        GuideBinding guideBinding = this.binding;
        if (guideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Connecting is allowed only once at least 8 characters are typed
        boolean enabled = ((EditText) guideBinding.passwordInput).getText().length() >= 8;
        GuideBinding guideBinding2 = this.binding;
        if (guideBinding2 != null) {
            ((TextView) guideBinding2.connectButton).setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.wifi_password_fragment, viewGroup, false);
        // missingId tracks the id being looked up, so the exception below names the first required
        // view that is absent.
        int missingId = R.id.wifi_password_fragment_view;
        EditText editText = (EditText) ViewFinder.findChildViewById(R.id.wifi_password_fragment_view, root);
        if (editText != null) {
            missingId = R.id.wifi_password_fragment_view_2;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.wifi_password_fragment_view_2, root);
            if (imageView != null) {
                missingId = R.id.action_dialog_view;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.action_dialog_view, root);
                if (textView != null) {
                    missingId = R.id.record_dialog_util_tv_confirm;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.record_dialog_util_tv_confirm, root);
                    if (textView2 != null) {
                        missingId = R.id.wifi_password_fragment_view_3;
                        // This view is only checked for presence and is not kept in the binding.
                        if (((TextView) ViewFinder.findChildViewById(R.id.wifi_password_fragment_view_3, root)) != null) {
                            missingId = R.id.child_view;
                            View childView = ViewFinder.findChildViewById(R.id.child_view, root);
                            if (childView != null) {
                                missingId = R.id.child_view2;
                                View childView2 = ViewFinder.findChildViewById(R.id.child_view2, root);
                                if (childView2 != null) {
                                    // The inflated root must be a ConstraintLayout, or the cast
                                    // throws ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    this.binding = new GuideBinding(rootLayout, editText, imageView, textView, textView2, childView, childView2, 17);
                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        GuideBinding guideBinding = this.binding;
        if (guideBinding != null) {
            // The keyboard is hidden here and shown again in onResume, both times on the password
            // field; each throws if binding was never assigned.
            KeyboardUtils.hideSoftInput((EditText) guideBinding.passwordInput);
            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        GuideBinding guideBinding = this.binding;
        if (guideBinding != null) {
            KeyboardUtils.showSoftInput((EditText) guideBinding.passwordInput);
            super.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs before any typing, so the button starts disabled for an empty field.
        updateConnectButton();
        GuideBinding guideBinding = this.binding;
        if (guideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) guideBinding.passwordInput).addTextChangedListener(new PasswordTextWatcher(this, 0));
        GuideBinding guideBinding2 = this.binding;
        if (guideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back uses PasswordClickHandler kind 0, connect uses kind 1 and the visibility toggle
        // uses kind 2.
        ViewClicks.setOnClick((TextView) guideBinding2.backButton, new PasswordClickHandler(this, 0));
        GuideBinding guideBinding3 = this.binding;
        if (guideBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick((TextView) guideBinding3.connectButton, new PasswordClickHandler(this, 1));
        GuideBinding guideBinding4 = this.binding;
        if (guideBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) guideBinding4.passwordInput).addTextChangedListener(new PasswordTextWatcher(this, 1));
        GuideBinding guideBinding5 = this.binding;
        if (guideBinding5 != null) {
            ViewClicks.setOnClick((ImageView) guideBinding5.passwordToggle, new PasswordClickHandler(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
