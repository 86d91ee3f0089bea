/*
 * Picks a delay value for each general status, based on whether AliPayBleHelper already holds a
 * status. AliPayBleHelper uses the single instance in its general-status chain.
 */
package alipay.bridge;

import Be.W0_2;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeneralStatusDelaySelector extends Lambda implements Function1 {
    public static final GeneralStatusDelaySelector INSTANCE = new GeneralStatusDelaySelector(1);

    public GeneralStatusDelaySelector(int i) {
        super(i);
    }

    // Milliseconds: 0 while no status is stored yet, 1000 afterwards.
    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast, so a value that is not a GeneralStatus throws
        // ClassCastException.
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) obj;
        // The argument itself is never checked. For example, the first status gives 0L; once
        // generalStatusState holds a status, every later status gives 1000L.
        return ((W0_2) AliPayBleHelper.generalStatusView.a).getValue() == null ? (Object) 0L : (Object) 1000L;
    }
}
