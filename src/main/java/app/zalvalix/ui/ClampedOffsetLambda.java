package app.zalvalix.ui;

import app.misc.FloatClamper;
import app.runtime.FlowWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// ClampedOffsetLambda 类，继承自 Lambda 并实现 Function0 接口
public final class ClampedOffsetLambda extends Lambda implements Function0, me.a_2 {
    // 滑块的大小
    public final float itemSize;
    // 轨道长度
    public final float trackLength;
    // 滑块的位置状态
    public final FlowWrapper offsetState;

    // 构造函数，用于初始化成员变量
    public ClampedOffsetLambda(float f, float f2, FlowWrapper flowWrapper) {
        // 调用父类 Lambda 的构造函数
        super(0);
        // 初始化 itemSize 成员变量
        this.itemSize = f;
        // 初始化 trackLength 成员变量
        this.trackLength = f2;
        // 初始化 offsetState 成员变量
        this.offsetState = flowWrapper;
    }

    // 实现 Function0 接口的 invoke 方法
    @Override
    public final Object invoke() {
        // 获取滑块的位置值
        float floatValue = ((Number) this.offsetState.getValue()).floatValue();
        // 获取滑块的大小
        float f = this.itemSize;
        // 计算滑块的位置，使其居中
        float f2 = floatValue - f / 2;
        // 计算轨道边界
        float f3 = this.trackLength - this.itemSize;
        // 计算最终滑块的位置，使其保持在轨道内
        float clamp = FloatClamper.clamp(f2, 0.0f, f3);
        // 将滑块的位置值转换为整数并返回
        return Integer.valueOf((int) clamp);
    }
}
