/*
 * Turns a phone-number string from the binding screens into one of three view model actions,
 * chosen by $id. Each branch also writes the captured MutableState, which is whatever Boolean
 * state the caller passed, not always a loading flag: id 0 may set it to true, and the other two
 * branches reset it to false before their work starts.
 */
package account.bind;

import app.device.flow.MutableStateFlow2;

import android.app.Application;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import com.blankj.utilcode.util.Utils;

import app.lifecycle.ToastUtils;

import ye.CoroutineLauncher;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PhoneInputHandler extends Lambda implements Function1 {
    public final int $id;
    public final PhoneNumberViewModel $viewModel;
    public final MutableState $isLoading$delegate;

    public PhoneInputHandler(PhoneNumberViewModel phoneNumberViewModel, MutableState mutableState, int i) {
        super(1);
        this.$id = i;
        this.$viewModel = phoneNumberViewModel;
        this.$isLoading$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The input is wrapped with type 3 and compared with the currently bound phone
                // through BindInfo.equals; a match skips verification, shows the already-bound
                // toast and launches ResetLoadingAfterDelay with the same state on the scope from
                // CoroutineLauncher.getScope().
                BindInfo bindInfo = new BindInfo(it, 3);
                PhoneNumberViewModel phoneNumberViewModel = this.$viewModel;
                if (bindInfo.equals(phoneNumberViewModel.findPhoneBindInfo())) {
                    MutableState mutableState = this.$isLoading$delegate;
                    mutableState.setValue(Boolean.TRUE);
                    Application app = Utils.getApp();
                    Intrinsics.checkNotNullExpressionValue(app, "getApp(...)");
                    ToastUtils.showToastResource(app, R.string.phone_already_bound, null, 6);
                    CoroutineLauncher.launch(CoroutineLauncher.getScope(), null, null, new ResetLoadingAfterDelay(mutableState, null), 3);
                } else {
                    // A new BindInfo with the same text and type is built for startVerify, with 3
                    // and false as its other two arguments.
                    phoneNumberViewModel.startVerify(new BindInfo(it, 3), 3, false);
                }
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.$isLoading$delegate.setValue(Boolean.FALSE);
                PhoneNumberViewModel phoneNumberViewModel2 = this.$viewModel;
                // When findPhoneBindInfo returns null, a warning is logged and the step state is
                // set straight to PhoneCheckedState without running CheckPhoneTask; otherwise
                // CheckPhoneTask gets the typed text in the scope from f0_2.k.
                if (phoneNumberViewModel2.findPhoneBindInfo() == null) {
                    Timber.w("bindNamePhone is null");
                    PhoneCheckedState stepState = PhoneCheckedState.INSTANCE;
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = phoneNumberViewModel2._stepState;
                    mutableStateFlow2.setValue(stepState);
                } else {
                    CoroutineLauncher.launch(f0_2.k(phoneNumberViewModel2), null, null, new CheckPhoneTask(phoneNumberViewModel2, it2, null), 3);
                }
                return Unit.INSTANCE;
            default:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.$isLoading$delegate.setValue(Boolean.FALSE);
                PhoneNumberViewModel phoneNumberViewModel3 = this.$viewModel;
                // Logs the original binding, then launches BindNewPhoneTask with the typed text in
                // the scope from f0_2.k.
                Timber.i("verifyNew() --> " + phoneNumberViewModel3.originalBindInfo);
                CoroutineLauncher.launch(f0_2.k(phoneNumberViewModel3), null, null, new BindNewPhoneTask(phoneNumberViewModel3, it3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
