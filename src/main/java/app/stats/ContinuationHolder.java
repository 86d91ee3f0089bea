package app.stats;

import java.util.List;

import app.constraints.ConstraintController;

// 工作约束跟踪器 - 持有各约束控制器, 由 DeviceFilterCollector 合并它们的状态
public final class ContinuationHolder {
    public final List<ConstraintController> entries;

    public ContinuationHolder(List<ConstraintController> entries) {
        this.entries = entries;
    }
}
