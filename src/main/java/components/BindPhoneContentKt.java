package components;

import app.misc2.BindInfoItemKt;
import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The music-service phone login's code step (compose.screens.ScreenLambda kind 2): the other logins'
 * code step, BindInfoItemKt.renderBindInfoField, whose slots it takes in the same order.
 */
public final class BindPhoneContentKt {
    private BindPhoneContentKt() {
    }

    public static void BindPhoneContent(int scene, BindInfo bindInfo, long countdown, boolean isLoading, boolean enabled,
            boolean codeError, Object onBack, Object onConfirm, Object onResend, Object onSubmit, Object composer, int changed,
            int defaults) {
        BindInfoItemKt.renderBindInfoField(scene, bindInfo, countdown, isLoading, enabled, codeError, (Function0) onBack,
                (Function0) onConfirm, (Function3) onResend, (Function1) onSubmit, composer, changed, defaults);
    }
}
