package app.zalvalix.ui;

import app.connectivity2.ZalvalixViewModel;
import J0.o;
import app.misc2.SettingsScreens;
import x0.ComposeUtils;
import app.runtime.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// ComposeContentLambda 类，继承自 Lambda 并实现 Function2 接口，用于重新调用设置界面的 Composable 组件
public final class ComposeContentLambda extends Lambda implements Function2 {
    // 用于区分不同的 Composable 组件类型
    public final int kind;
    // 传给 Composable 组件的 modifier
    public final o state;
    // ZalvalixViewModel 对象
    public final ZalvalixViewModel uiState;
    // 重组时传递的变更标志
    public final int flags;

    // 构造函数，用于初始化成员变量
    public ComposeContentLambda(o modifier, ZalvalixViewModel zalvalixViewModel, int i, int i2) {
        // 调用父类 Lambda 的构造函数
        super(2);
        // 初始化 kind 成员变量
        this.kind = i2;
        // 初始化 state 成员变量
        this.state = modifier;
        // 初始化 uiState 成员变量
        this.uiState = zalvalixViewModel;
        // 初始化 flags 成员变量
        this.flags = i;
    }

    // 实现 Function2 接口的 invoke 方法
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 用于区分不同的 Composable 组件类型
        int i = this.kind;
        // 获取 composer 参数
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        // The int given as the second argument is read and discarded. Only the flags captured at
        // construction reach the panel call.
        if (i != 0) {
            if (i != 1) {
                // 当 i 不为 0 和 1 时，绘制 OptionPanel 组件
                int changed2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                // Every branch ORs 1 into the captured flags before passing them on, so bit 0 is
                // always set. For example, captured 6 becomes 7.
                SettingsScreens.TranslateSlider(this.state, this.uiState, composer, changed2);
                return Unit.INSTANCE;
            }
            // 当 i 为 1 时，绘制 IconBadge 组件

            // 更新变更标志
            int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
            // 绘制 IconBadge 组件
            SettingsScreens.PositionSlider(this.state, this.uiState, composer, changed);
            // 返回 Unit.INSTANCE 对象，表示操作完成
            return Unit.INSTANCE;
        }
        // 当 i 为 0 时，表示为 RoundedPanel 组件的绘制操作

        // 更新变更标志
        int changed0 = ComposeUtils.updateChangedFlags(this.flags | 1);
        // 绘制 RoundedPanel 组件
        SettingsScreens.DistanceSlider(this.state, this.uiState, composer, changed0);
        // 返回 Unit.INSTANCE 对象，表示操作完成
        return Unit.INSTANCE;
    }
}
