/*
 * Holds the arguments of one of two composable calls so the call can be run again later with a
 * Composer: kind 0 re-runs AppPickerUi.AppIconLabel and kind 1 re-runs
 * BindingScreenKt.BindAccount. Each constructor fixes the kind and which slot holds which
 * argument, and invoke casts the slots back in that same order.
 */
package app.glasses.settings;

import cn.taltenex.mercury.account.model.BindInfo;

import androidx.compose.runtime.Composer;
import app.misc.AppPickerUi;
import app.misc2.BindingScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BindLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors, 0 for the icon-label call and 1 for the account call; invoke
     * treats any value other than 0 as the account call.
     */
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Stored as given; invoke sets bit 0 on it before passing it on as the call's last argument.
     */
    public final int flags;

    public BindLambda(J0.o modifier, boolean z, String str, String str2, U0.c_2 callback, int i) {
        super(2);
        this.kind = 0;
        this.owner = modifier;
        this.flag = z;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = callback;
        this.flags = i;
    }

    /** Kind 0 as AppPickerUi.AppIconLabel declares its image: every painter made here is a U0.c_2. */
    public BindLambda(J0.o modifier, boolean z, String str, String str2, app.graphics.painter.Painter image, int i) {
        this(modifier, z, str, str2, (U0.c_2) image, i);
    }

    public BindLambda(BindInfo bindInfo, Function1 handler, Function0 function0, boolean z, Function1 handler2, int i) {
        super(2);
        this.kind = 1;
        this.owner = bindInfo;
        this.arg1 = handler;
        this.arg2 = function0;
        this.flag = z;
        // This cast requires handler2 to be a Lambda subclass, otherwise construction fails with
        // ClassCastException.
        this.arg3 = (Lambda) handler2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The second argument is read and ignored. Only the stored flags with bit 0 set go
                // through x0.d_2.Z to the call, so a stored 6 becomes 7 first.
                int changed = x0.d_2.Z(this.flags | 1);
                U0.c_2 callback = (U0.c_2) this.arg3;
                app.ui.modifier.Modifier modifier = (app.ui.modifier.Modifier) this.owner;
                boolean z = this.flag;
                AppPickerUi.AppIconLabel(modifier, z, (String) this.arg1, (String) this.arg2, callback, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                int changed2 = x0.d_2.Z(this.flags | 1);
                Lambda lambda = (Lambda) this.arg3;
                BindingScreenKt.BindAccount((BindInfo) this.owner, (Function1) this.arg1, (Function0) this.arg2, this.flag, (Function1) lambda, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
