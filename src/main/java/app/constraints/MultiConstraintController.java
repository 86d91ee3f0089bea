/*
 * One controller class covers five constraints, selected by mode. matchesSpec picks the WorkItem
 * constraint field for that mode, and isConstrained reads the tracked state as a Boolean or a
 * NetworkState2 to match. The tracker must feed Boolean states for modes 0, 1 and 4 and
 * NetworkState2 states for modes 2 and 3, or the cast in isConstrained fails.
 */
package app.constraints;

import android.os.Build;

import app.relay.WorkItem;

import device.flow.NetworkState2;

import trackers.BatteryNotifier;
import trackers.Notifier;

import androidx.work.NetworkType;

// 多功能约束控制器 - 根据模式处理不同的约束条件
public final class MultiConstraintController extends ConstraintController {

    public final int mode; // 0=BatteryNotLow, 1=Charging, 2=NetworkConnected, 3=UnmeteredNetwork, 4=StorageNotLow
    public final int reason;

    // 构造函数 - 根据模式确定约束原因码
    public MultiConstraintController(Notifier tracker, int mode) {
        super(tracker);
        this.mode = mode;
        // Reason codes: modes 2 and 3 give 7, mode 4 gives 9, and modes 0 and 1 give 6, as does
        // any other value.
        reason = mode == 2 ? 7
                : mode == 3 ? 7
                : mode == 4 ? 9
                : 6;
    }

    /**
     * The battery-tracker constructor fixes mode 1 with reason 5, not the 6 that the other
     * constructor gives for mode 1.
     */
    public MultiConstraintController(BatteryNotifier tracker) {
        super(tracker);
        mode = 1;
        this.reason = 5;
    }

    @Override
    public final int getReason() {
        return reason;
    }

    // 判断 WorkSpec 是否匹配当前控制器模式
    @Override
    public final boolean matchesSpec(WorkItem workSpec) {
        // Mode 4 and any unlisted mode fall to the storage field.
        switch (mode) {
            case 0: return workSpec.constraints.batteryNotLow;
            case 1: return workSpec.constraints.charging;
            case 2: return workSpec.constraints.networkType == NetworkType.CONNECTED;
            // Mode 3 accepts TEMPORARILY_UNMETERED only on Android R or newer. On older releases
            // only UNMETERED matches.
            case 3: return workSpec.constraints.networkType == NetworkType.UNMETERED ||
                         Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                         workSpec.constraints.networkType == NetworkType.TEMPORARILY_UNMETERED;
            default: return workSpec.constraints.storageNotLow;
        }
    }

    // 判断当前状态是否受约束
    @Override
    public final boolean isConstrained(Object state) {
        switch (mode) {
            case 0: return !(Boolean) state; // BatteryNotLow: false表示受约束
            case 1: return !(Boolean) state; // Charging: false表示受约束
            case 2: {
                // 网络连接检查
                NetworkState2 networkState = (NetworkState2) state;
                // A network that is connected but not validated still counts as constrained.
                return !networkState.isConnected || !networkState.isValidated;
            }
            case 3: {
                // 非计费网络检查
                NetworkState2 networkState = (NetworkState2) state;
                return !networkState.isConnected || networkState.isMetered;
            }
            default: return !(Boolean) state; // StorageNotLow: false表示受约束
        }
    }
}
