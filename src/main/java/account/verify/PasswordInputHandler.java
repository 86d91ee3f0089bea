/*
 * Kotlin one-argument lambda bound to a PasswordViewModel. Kind 0 passes a SecurityEvent straight
 * to handleEvent. Any other kind takes the entered password text and picks an action by the view
 * model's current scene. It hands either a ModifyPasswordAction or a FindPasswordCheck for that
 * text to ye.A_2.w, together with f0_2.k(vm).
 */
package account.verify;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import account.security.ui.SecurityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordInputHandler extends Lambda implements Function1
{
    public final int kind;
    public final PasswordViewModel viewModel;

    public PasswordInputHandler(PasswordViewModel viewModel, int kind)
    {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (kind)
        {
            case 0:
            {
                SecurityEvent event = (SecurityEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                viewModel.handleEvent(event);
                return Unit.INSTANCE;
            }
            default:
            {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                PasswordViewModel vm = viewModel;
                Scene scene = vm.scene;
                // scene must be set before any text arrives; a null scene raises
                // throwUninitializedPropertyAccessException naming "scene".
                if (scene == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("scene");
                    throw null;
                }
                // Modify and Setup share one action and Retrieve gets its own check. Text that
                // arrives under any other Scene is dropped without effect.
                if (scene instanceof ModifyScene || scene instanceof SetupScene)
                {
                    ye.A_2.w(f0_2.k(vm), null, null, new ModifyPasswordAction(vm, text, null), 3);
                }
                else if (scene instanceof RetrieveScene)
                {
                    ye.A_2.w(f0_2.k(vm), null, null, new FindPasswordCheck(vm, text, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
