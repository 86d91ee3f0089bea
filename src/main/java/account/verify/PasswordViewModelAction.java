/*
 * Kotlin no-argument lambda bound to a PasswordViewModel. Kind 1 sends BackEvent.instance to
 * handleEvent. Kinds 0, 2, 3, 4 and any other value call onConfirmClicked, so every kind but 1
 * does the same thing. PasswordActionHandler uses kind 5, which falls into the default branch.
 */
package account.verify;

import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import account.security.ui.BackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordViewModelAction extends Lambda implements Function0
{
    public final int kind;
    public final PasswordViewModel viewModel;

    public PasswordViewModelAction(PasswordViewModel viewModel, int kind)
    {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke()
    {
        // A new kind that needs its own action must get its own case here, because any unlisted
        // value reaches default and calls onConfirmClicked.
        switch (this.kind)
        {
            case 0:
                viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 1:
            {
                BackEvent event = BackEvent.instance;
                viewModel.handleEvent(event);
                return Unit.INSTANCE;
            }
            case 2:
                viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 3:
                viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            case 4:
                viewModel.onConfirmClicked();
                return Unit.INSTANCE;
            default:
                viewModel.onConfirmClicked();
                return Unit.INSTANCE;
        }
    }
}
