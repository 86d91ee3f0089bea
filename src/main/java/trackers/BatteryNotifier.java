package trackers;

// 电池/充电/存储状态跟踪器 - type: 0 充电, 1 电量不低, 其他 存储不低
public final class BatteryNotifier extends Notifier {
    public final int type;

    public BatteryNotifier(int type) {
        this.type = type;
    }

    // Until a broadcast arrives the condition counts as met.
    @Override
    public Object readSystemState() {
        return currentValue != null ? currentValue : Boolean.TRUE;
    }
}
