/*
 * Re-invokes WifiComposablesKt.WifiItem with the modifier, network info, selection flag, state
 * holder, click callback and two change values captured at construction, and passes along the
 * composer it receives. The integer argument is read and then discarded. The first change value is
 * ORed with 1 and passed through x0.d_2.Z before the call, while the second is passed on
 * unchanged.
 */
package app.feedback.ui;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkItemComposable extends Lambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ boolean $isSelected;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ app.ui.input.CodecViewHolder $wifiState;
    public final /* synthetic */ MyWifiInfo $info;
    public final /* synthetic */ J0.o $modifier;

    public NetworkItemComposable(J0.o modifier, MyWifiInfo info, boolean isSelected, app.ui.input.CodecViewHolder wifiState, Function0 onClick, int changed, int changed1) {
        super(2);
        this.$modifier = modifier;
        this.$info = info;
        this.$isSelected = isSelected;
        this.$wifiState = wifiState;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        x0.m_2 composer = (x0.m_2) p1;
        ((Number) p2).intValue();
        // ORing with 1 sets the lowest bit whatever $changed held; for example, 4 becomes 5 before
        // Z is applied.
        int collect7 = x0.d_2.Z(this.$changed | 1);
        WifiComposablesKt.WifiItem(this.$modifier, this.$info, this.$isSelected, this.$wifiState, this.$onClick, composer, collect7, this.$changed1);
        return Unit.INSTANCE;
    }
}
