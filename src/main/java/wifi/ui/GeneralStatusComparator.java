/*
 * Equality test for two GeneralStatus values: they count as equal when wifiEnabled matches and
 * wifiInfo is equal by equals, where two null wifiInfo values also match. One shared instance is
 * kept in instance.
 */
package wifi.ui;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralStatusComparator extends Lambda<Boolean> implements Function2<GeneralStatusRequest.GeneralStatus, GeneralStatusRequest.GeneralStatus, Boolean> {
    public static final GeneralStatusComparator instance = new GeneralStatusComparator(2);

    public GeneralStatusComparator(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(GeneralStatusRequest.GeneralStatus generalStatus, GeneralStatusRequest.GeneralStatus generalStatus2) {
        GeneralStatusRequest.GeneralStatus generalStatus3 = generalStatus;
        GeneralStatusRequest.GeneralStatus generalStatus4 = generalStatus2;
        Intrinsics.checkNotNullParameter(generalStatus3, "old");
        Intrinsics.checkNotNullParameter(generalStatus4, "new");
        // Other fields of GeneralStatus are ignored, so two statuses that differ only elsewhere
        // compare as equal; both enabled with equal wifiInfo gives true, enabled against disabled
        // gives false.
        return Boolean.valueOf(generalStatus3.getWifiEnabled() == generalStatus4.getWifiEnabled() && Intrinsics.areEqual(generalStatus3.getWifiInfo(), generalStatus4.getWifiInfo()));
    }
}
