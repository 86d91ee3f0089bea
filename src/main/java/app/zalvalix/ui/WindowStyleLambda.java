package app.zalvalix.ui;

import android.view.Window;

import app.graphics.ColorCalculator;
import app.graphics.ColorFactory;
import app.player.PlayerHolder;
import app.session.SessionController;
import app.stats.StatusColorController;
import app.systemui.ColorTransform;
import app.systemui.StatusBarColors;
import app.systemui.StatusBarState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// WindowStyleLambda 类，继承自 Lambda 并实现 Function0 接口
public final class WindowStyleLambda extends Lambda implements Function0 {
    // 用于区分不同的 lambda 类型
    public final int kind;
    // 目标对象，根据 kind 的值为 StatusBarState、PlayerHolder 或 ColorCalculator
    public final Object target;
    // 传给目标对象的数值（状态栏颜色等）
    public final long color;

    // 构造函数，用于初始化成员变量
    public WindowStyleLambda(Object obj, long j, int i) {
        // 调用父类 Lambda 的构造函数
        super(0);
        // 初始化 kind 成员变量
        this.kind = i;
        // 初始化 target 成员变量
        this.target = obj;
        // 初始化 color 成员变量
        this.color = j;
    }

    // 实现 Function0 接口的 invoke 方法
    @Override
    public final Object invoke() {
        // 用于区分不同的 lambda 类型
        int i = this.kind;
        // Kinds 0 and 1 return Unit. Any other kind returns the computed colour, so callers of
        // that kind rely on the returned value.
        if (i != 0) {
            if (i != 1) {
                // 当 i 不为 0 和 1 时，表示为颜色计算的 lambda

                // 获取 ColorCalculator 对象
                ColorCalculator colorCalculator = (ColorCalculator) this.target;
                // 获取颜色值
                long j = this.color;
                // 计算颜色并返回结果
                return colorCalculator.compute(j);
            }
            // 当 i 为 1 时，把数值传给 PlayerHolder 的 SessionController
            SessionController sessionController = ((PlayerHolder) this.target).getNode().getController();
            // Kind 1 requires target to be a PlayerHolder. The stored long is passed unchanged to
            // update.
            sessionController.update(this.color);
            return Unit.INSTANCE;
        }
        // 当 i 为 0 时，表示为状态栏颜色变化的 lambda

        // 获取 StatusBarState 对象
        ColorTransform colorTransform = StatusBarColors.lightContent;
        // Kind 0 requires target to be a StatusBarState, or this cast throws ClassCastException.
        StatusBarState statusBarState = (StatusBarState) this.target;
        // 关闭状态栏的浅色外观
        StatusColorController insetsController = statusBarState.insetsController;
        if (insetsController != null) {
            // false requests light status bar icons. A missing controller skips only this step,
            // and the colour below is still applied.
            insetsController.setLightStatusBars(false);
        }
        // 更新状态栏颜色
        Window window = statusBarState.window;
        if (window != null) {
            // toArgb turns the packed colour long into the int ARGB form the Window API takes.
            // Without a window, nothing is coloured.
            window.setStatusBarColor(ColorFactory.toArgb(this.color));
        }
        // 返回 Unit.INSTANCE 对象，表示操作完成
        return Unit.INSTANCE;
    }
}
