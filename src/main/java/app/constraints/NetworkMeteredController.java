/*
 * Handles work that needs a metered network. It matches work items whose network type is METERED
 * and reports them constrained, with reason 7, unless the tracked NetworkState2 is both connected
 * and metered.
 */
package app.constraints;

import app.relay.WorkItem;

import device.flow.NetworkState2;

import trackers.Notifier;

import androidx.work.NetworkType;
import work.WorkLogger;

// 根据网络是否为计费网络来控制约束条件的类
public final class NetworkMeteredController extends ConstraintController {

    private static final String TAG = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
    public final int reason;

    public NetworkMeteredController(Notifier tracker) {
        super(tracker);
        this.reason = 7;
    }

    @Override
    public final int getReason() {
        return reason;
    }

    @Override
    public final boolean matchesSpec(WorkItem workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // The value must be a NetworkState2; any other type fails the cast.
        NetworkState2 state = (NetworkState2) value;
        // 检查网络状态是否不满足计费网络要求
        return !state.isConnected ||
                !state.isMetered;
    }
}
