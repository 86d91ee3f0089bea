/*
 * Packs several zero-argument callbacks for DeleteAccountViewModel into one class, and kind picks
 * which one runs. Kinds 0, 1, 3, 4 and any value outside 0–7 call onConfirmClicked. Kind 2 sends
 * BackEvent through handleEvent, and 5 writes DeleteConfirmState straight into the step state.
 * Kinds 6 and 7 pass a new DeleteAccountJob or DeleteAccountCancelHandler to A_2.w, together with
 * f0_2.k of the view model. Every branch returns Unit.
 */
package account.delete;

import Be.W0_2;
import account.security.ui.BackEvent;
import androidx.lifecycle.f0_2;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ye.A_2;

public final class DeleteAccountActions extends Lambda implements Function0, me.a_2 {
    public final int kind;
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountActions(DeleteAccountViewModel deleteAccountViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 2:
                BackEvent backEvent = BackEvent.INSTANCE;
                this.viewModel.handleEvent(backEvent);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 5:
                DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
                DeleteConfirmState deleteConfirmState = DeleteConfirmState.INSTANCE;
                // Setting _stepState directly skips onConfirmClicked and handleEvent, so nothing
                // those methods do happens for this step change.
                kotlinx.coroutines.flow.MutableStateFlow stepState = deleteAccountViewModel._stepState;
                stepState.setValue(deleteConfirmState);
                return Unit.INSTANCE;
            case 6:
                DeleteAccountViewModel deleteAccountViewModel2 = this.viewModel;
                // A new job object is built on every call, so repeated clicks each hand a separate
                // instance to A_2.w.
                A_2.w(f0_2.k(deleteAccountViewModel2), null, null, new DeleteAccountJob(deleteAccountViewModel2, null), 3);
                return Unit.INSTANCE;
            case 7:
                DeleteAccountViewModel deleteAccountViewModel3 = this.viewModel;
                A_2.w(f0_2.k(deleteAccountViewModel3), null, null, new DeleteAccountCancelHandler(deleteAccountViewModel3, null), 3);
                return Unit.INSTANCE;
            default:
                this.viewModel.onConfirmClicked();
                return Unit.INSTANCE;
        }
    }
}
