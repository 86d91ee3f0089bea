package memo;

import java.util.Set;

/**
 * The memo tip's stored state after pairing: whether the tip was dismissed, the last paired device
 * and app version, the first-install flag, every device paired so far, and the times of the last
 * pair, unpair and re-pair tip (epoch milliseconds, 0 when never).
 */
public final class TipState {
    public final boolean tipDismissed;
    public final String lastPairedDeviceId;
    public final String appVersion;
    public final boolean firstInstall;
    public final Set pairedDeviceHistory;
    public final long lastPairTimestamp;
    public final long lastUnpairTimestamp;
    public final long lastRepairShownTimestamp;

    public TipState(boolean tipDismissed, String lastPairedDeviceId, String appVersion, boolean firstInstall, Set pairedDeviceHistory, long lastPairTimestamp, long lastUnpairTimestamp, long lastRepairShownTimestamp) {
        this.tipDismissed = tipDismissed;
        this.lastPairedDeviceId = lastPairedDeviceId;
        this.appVersion = appVersion;
        this.firstInstall = firstInstall;
        this.pairedDeviceHistory = pairedDeviceHistory;
        this.lastPairTimestamp = lastPairTimestamp;
        this.lastUnpairTimestamp = lastUnpairTimestamp;
        this.lastRepairShownTimestamp = lastRepairShownTimestamp;
    }

    @Override
    public String toString() {
        return "TipState(tipDismissed=" + tipDismissed + ", lastPairedDeviceId=" + lastPairedDeviceId + ", appVersion=" + appVersion
                + ", firstInstall=" + firstInstall + ", pairedDeviceHistory=" + pairedDeviceHistory + ", lastPairTimestamp=" + lastPairTimestamp
                + ", lastUnpairTimestamp=" + lastUnpairTimestamp + ", lastRepairShownTimestamp=" + lastRepairShownTimestamp + ")";
    }
}
