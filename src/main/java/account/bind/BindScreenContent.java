/*
 * Holds every argument of one renderBindInfoField call and, when invoked with a Composer, makes
 * the same call again with those captured values. Only the changed flags change on the way: bit 1
 * is ORed into the stored $$changed and the result goes through updateChangedFlags, while
 * $$default is passed through unchanged.
 */
package account.bind;

import cn.taltenex.mercury.account.model.BindInfo;

import app.misc2.BindInfoItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import x0.ComposeUtils;

import kotlin.Unit;

public final class BindScreenContent extends Lambda implements Function2 {
    public final int $bindType;
    public final BindInfo $otherBindInfo;
    public final long $countdown;
    public final boolean $isLoading;
    public final boolean $enabled;
    public final boolean $hasShown;
    public final Function0 $onBack;
    public final Lambda $onConfirm;
    public final Lambda $onVerify;
    public final Lambda $onSend;
    public final int $$changed;
    public final int $$default;

    /**
     * onConfirm, function3 and function1 are cast to Lambda here, so each must be a Lambda
     * subclass or construction throws ClassCastException; function0 is stored without a cast.
     */
    public BindScreenContent(int bindType, BindInfo bindInfo, long countdown, boolean isLoading, boolean enabled, boolean hasShown, Function0 function0, Function0 onConfirm, Function3 function3, Function1 function1, int i, int i2) {
        super(2);
        this.$bindType = bindType;
        this.$otherBindInfo = bindInfo;
        this.$countdown = countdown;
        this.$isLoading = isLoading;
        this.$enabled = enabled;
        this.$hasShown = hasShown;
        this.$onBack = function0;
        this.$onConfirm = (Lambda) onConfirm;
        this.$onVerify = (Lambda) function3;
        this.$onSend = (Lambda) function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        Lambda function3 = this.$onVerify;
        Lambda function1 = this.$onSend;
        Lambda function0 = this.$onConfirm;
        int i2 = this.$$default;
        // The three Lambda fields are cast back to Function0, Function3 and Function1 to match
        // renderBindInfoField's parameters; the invoke's second argument is unboxed and otherwise
        // ignored.
        BindInfoItemKt.renderBindInfoField(this.$bindType, this.$otherBindInfo, this.$countdown, this.$isLoading, this.$enabled, this.$hasShown, this.$onBack, (Function0) function0, (Function3) function3, (Function1) function1, composer, i, i2);
        return Unit.INSTANCE;
    }
}
