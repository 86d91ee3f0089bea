/*
 * A zero-argument action on the captured PhoneNumberViewModel, picked by $id: id 1 sends BackEvent
 * through handleEvent, id 5 sets the step state to PhoneCheckedState, and every other id, unknown
 * ones included through default, calls onConfirmClicked.
 */
package account.bind;

import app.device.flow.MutableStateFlow2;

import account.security.ui.BackEvent;

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PhoneNumberActions extends Lambda implements Function0 {
    public final int $id;
    public final PhoneNumberViewModel $viewModel;

    public PhoneNumberActions(PhoneNumberViewModel phoneNumberViewModel, int i) {
        super(0);
        this.$id = i;
        this.$viewModel = phoneNumberViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.$viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 1:
                // The shared BackEvent.INSTANCE is used, so every back action hands the view model
                // the same object.
                BackEvent event = BackEvent.INSTANCE;
                PhoneNumberViewModel phoneNumberViewModel = this.$viewModel;
                phoneNumberViewModel.handleEvent(event);
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 5:
                PhoneNumberViewModel phoneNumberViewModel2 = this.$viewModel;
                PhoneCheckedState stepState = PhoneCheckedState.INSTANCE;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = phoneNumberViewModel2._stepState;
                // Writes the view model's _stepState directly rather than through handleEvent;
                // this is the same transition PhoneInputHandler id 1 makes when no phone is bound.
                mutableStateFlow2.setValue(stepState);
                return Unit.INSTANCE;
            case 6:
                this.$viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            default:
                this.$viewModel.onConfirmClicked();
                return Unit.INSTANCE;
        }
    }
}
