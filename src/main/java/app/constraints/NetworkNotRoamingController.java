/*
 * Handles work that needs a non-roaming network. It matches work items whose network type is
 * NOT_ROAMING and reports them constrained, with reason 7, unless the tracked NetworkState2 is
 * both connected and not roaming.
 */
package app.constraints;

import app.relay.WorkItem;

import device.flow.NetworkState2;

import trackers.Notifier;

import androidx.work.NetworkType;
import work.WorkLogger;

// 漫游网络控制器 - 检查设备是否不处于漫游状态
public final class NetworkNotRoamingController extends ConstraintController {

    private static final String TAG = WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
    public final int reason;

    public NetworkNotRoamingController(Notifier tracker) {
        super(tracker);
        this.reason = 7;
    }

    @Override
    public final int getReason() {
        return reason;
    }

    @Override
    public final boolean matchesSpec(WorkItem workSpec) {

        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // A disconnected network is constrained even when its roaming flag alone would pass.
        NetworkState2 state = (NetworkState2) value;
        // 检查网络状态是否不满足非漫游条件
        return !state.isConnected ||
                !state.isNotRoaming;

    }
}
