/*
 * Handles the three clickable controls of WifiPasswordFragment, one instance per control, with
 * kind choosing the action. Kind 0 goes back, kind 1 sends the typed password for the selected
 * network and leaves the screen, and any other value toggles whether the password is shown. State
 * flows through the fragment: its lazy view model supplies the selected network and the connect
 * call, its binding supplies the views, and its passwordVisible flag is read and flipped by the
 * toggle. Each call needs the fragment attached and its binding assigned.
 */
package wifi.ui;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.camera.GuideBinding;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; the fragment creates instances with 0 for back, 1 for connect
     * and 2 for the visibility toggle.
     */
    public final int kind;

    public final WifiPasswordFragment fragment;

    public PasswordClickHandler(WifiPasswordFragment wifiPasswordFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = wifiPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GuideBinding guideBinding;
        GuideBinding guideBinding2;
        View view = (View) obj;
        int kind = this.kind;
        WifiPasswordFragment wifiPasswordFragment = this.fragment;
        switch (kind) {
            case 0:
                // Each branch first asserts that the clicked view is non-null, though the view is
                // not otherwise used.
                Intrinsics.checkNotNullParameter(view, "it");
                wifiPasswordFragment.requireActivity().onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                WifiSetupViewModel wifiSetupViewModel = (WifiSetupViewModel) wifiPasswordFragment.viewModel.getValue();
                Object value = ((WifiSetupViewModel) wifiPasswordFragment.viewModel.getValue()).selectedWifi.getValue();
                // Throws NullPointerException when no network has been selected, since connecting
                // needs a MyWifiInfo.
                Intrinsics.checkNotNull(value);
                MyWifiInfo myWifiInfo = (MyWifiInfo) value;
                guideBinding = wifiPasswordFragment.binding;
                if (guideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The password is sent exactly as typed, with no trimming, together with the
                // selected network.
                wifiSetupViewModel.connectWifi(myWifiInfo, ((EditText) guideBinding.passwordInput).getText().toString());
                // The password screen is popped before a new GlassesWifiFragment is handed, with
                // R.id.container, to a transaction on the same parent manager.
                wifiPasswordFragment.getParentFragmentManager().popBackStack();
                FragmentManager parentFragmentManager = wifiPasswordFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.e(R.id.container, new GlassesWifiFragment(), null);
                transaction.h();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                guideBinding2 = wifiPasswordFragment.binding;
                if (guideBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Captured before the input type and transformation change, because those calls
                // can move the cursor.
                int selectionStart = ((EditText) guideBinding2.passwordInput).getSelectionStart();
                // The masked state pairs the password input variation with
                // PasswordTransformationMethod. The visible state pairs the visible-password
                // variation with no transformation, so the text shows in full.
                if (wifiPasswordFragment.passwordVisible) {
                    wifiPasswordFragment.passwordVisible = false;
                    GuideBinding guideBinding3 = wifiPasswordFragment.binding;
                    if (guideBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) guideBinding3.passwordToggle).setImageResource(R.mipmap.password_click_handler_password_toggle);
                    GuideBinding guideBinding4 = wifiPasswordFragment.binding;
                    if (guideBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) guideBinding4.passwordInput).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    GuideBinding guideBinding5 = wifiPasswordFragment.binding;
                    if (guideBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) guideBinding5.passwordInput).setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    wifiPasswordFragment.passwordVisible = true;
                    GuideBinding guideBinding6 = wifiPasswordFragment.binding;
                    if (guideBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) guideBinding6.passwordToggle).setImageResource(R.mipmap.password_toggle);
                    GuideBinding guideBinding7 = wifiPasswordFragment.binding;
                    if (guideBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) guideBinding7.passwordInput).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    GuideBinding guideBinding8 = wifiPasswordFragment.binding;
                    if (guideBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) guideBinding8.passwordInput).setTransformationMethod(null);
                }
                GuideBinding guideBinding9 = wifiPasswordFragment.binding;
                if (guideBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = (EditText) guideBinding9.passwordInput;
                // Clamping example: a saved cursor at 10 in a 6-character password becomes 6,
                // while a cursor at 3 stays at 3.
                int length = editText.getText().length();
                // Keep the cursor inside the text after the input type changed
                editText.setSelection(selectionStart > length ? length : selectionStart);
                break;
        }
        return Unit.INSTANCE;
    }
}
