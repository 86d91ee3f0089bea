/*
 * No-argument callbacks for DialogActivity, chosen by variant. Variants 0 and 1 answer a binding
 * request through the activity's DialogViewModel: each pushes a fixed AccountInfoResponse, passes
 * a screen object to the binding view model's userSession, and finishes the activity, and the
 * confirm path also switches tethering on. Variant 2 only finishes. Variants 3 and up return the
 * activity's ViewModel factory, store and creation extras instead of Unit.
 */
package app.dialog3;

import kotlin.Unit;
import app.account.DeviceBindingViewModel;
import app.account.ProfileEditScreen;
import app.account.ProfileScreenRoute;
import cn.taltenex.mercury.connectivity.AccountInfoResponse;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import cn.taltenex.mercury.widget.dialog.DialogViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogViewModelAction extends Lambda implements Function0 {
    public final int variant;
    public final DialogActivity $activity;

    public DialogViewModelAction(DialogActivity dialogActivity, int i) {
        super(0);
        this.variant = i;
        this.$activity = dialogActivity;
    }

    private static void cancelRequest(DialogActivity dialogActivity) {
        DialogViewModel viewModel = DialogActivity.getViewModel(dialogActivity);
        AccountInfoResponse userCanceledResponse = DeviceBindingViewModel.userCanceledResponse;
        DeviceBindingViewModel deviceBindingViewModel = viewModel.bindingViewModel;
        // pushResponse is called statically; the binding view model instance is used only for its
        // userSession.
        DeviceBindingViewModel.pushResponse(userCanceledResponse);
        deviceBindingViewModel.userSession.d(ProfileEditScreen.INSTANCE);
        dialogActivity.finish();
    }

    private static void confirmRequest(DialogActivity dialogActivity) {
        DialogViewModel viewModel = DialogActivity.getViewModel(dialogActivity);
        AccountInfoResponse userConfirmedResponse = DeviceBindingViewModel.userConfirmedResponse;
        DeviceBindingViewModel deviceBindingViewModel = viewModel.bindingViewModel;
        DeviceBindingViewModel.pushResponse(userConfirmedResponse);
        deviceBindingViewModel.userSession.d(ProfileScreenRoute.INSTANCE);
        // Tethering is set before finish, and only on the confirm path.
        ConnectivityStore.INSTANCE.setTethering(true);
        dialogActivity.finish();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DialogActivity dialogActivity = this.$activity;
        switch (this.variant) {
            case 0:
                cancelRequest(dialogActivity);
                return Unit.INSTANCE;
            case 1:
                confirmRequest(dialogActivity);
                return Unit.INSTANCE;
            case 2:
                dialogActivity.finish();
                return Unit.INSTANCE;
            case 3:
                return dialogActivity.getDefaultViewModelProviderFactory();
            case 4:
                return dialogActivity.getViewModelStore();
            // Any variant above 4 lands here, so 5 and 9 both return the creation extras.
            default:
                return dialogActivity.getDefaultViewModelCreationExtras();
        }
    }
}
