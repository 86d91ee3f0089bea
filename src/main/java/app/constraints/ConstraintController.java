/*
 * Base for constraint controllers. Each subclass says whether a work item asks for its constraint
 * and whether a tracked state leaves that constraint unmet. It also supplies the reason code used
 * when the constraint is unmet.
 */
package app.constraints;

import app.relay.WorkItem;

import trackers.Notifier;

// 约束控制器基类 - 用于管理各种约束条件的状态
public abstract class ConstraintController {
    public final Notifier tracker;

    // 配置约束控制器的基本参数
    public ConstraintController(Notifier tracker) {
        this.tracker = tracker;
    }

    // 返回约束满足失败的原因
    public abstract int getReason();

    // 判断指定的工作规格是否与当前控制器匹配
    public abstract boolean matchesSpec(WorkItem workSpec);

    // 判断当前状态是否受约束
    public abstract boolean isConstrained(Object value);
}
