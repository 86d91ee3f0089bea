package app.zalvalix.ui;

import android.view.View;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// PanelVisibilityShower 类，继承自 SuspendLambda 并实现 Function2 接口
public final class PanelVisibilityShower extends SuspendLambda implements Function2<Object, Object, Object> {
    // ZalvalixEditActivity 对象，用于控制面板的可见性
    public final ZalvalixEditActivity activity;

    // 构造函数，用于初始化成员变量
    public PanelVisibilityShower(ZalvalixEditActivity zalvalixEditActivity, Continuation continuation) {
        // 调用父类 SuspendLambda 的构造函数
        super(2, continuation);
        // 初始化 activity 成员变量
        this.activity = zalvalixEditActivity;
    }

    // 实现 SuspendLambda 的 create 方法
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // 返回 PanelVisibilityShower 对象
        return new PanelVisibilityShower(this.activity, continuation);
    }

    // 实现 Function2 接口的 invoke 方法
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 调用 invokeSuspend 方法并返回结果
        return ((PanelVisibilityShower) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // 实现 SuspendLambda 的 invokeSuspend 方法
    @Override
    public final Object invokeSuspend(Object obj) {
        // This never suspends. 0 is View.VISIBLE, and visibility is set only when the panel is not
        // already visible, so repeated runs change nothing.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 若传入结果为失败则抛出异常
        ResultChecks.throwOnFailure(obj);
        // 检查面板是否可见
        if (this.activity.binding.loadingPanel.getVisibility() != View.VISIBLE) {
            // 设置面板为可见
            this.activity.binding.loadingPanel.setVisibility(View.VISIBLE);
        }
        // 返回 Unit.INSTANCE 对象，表示协程执行完成
        return Unit.INSTANCE;
    }
}
