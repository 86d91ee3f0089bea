/*
 * Handles each ConnectStateMachine.State passed in by turning it into an update on the edit
 * activity. Each call first cancels the activity's speechJob. Connected is then published as
 * StateConnected on the activity's connectState flow, and Idle as StateDone. Any other state
 * stores a new Job in speechJob, built from a fresh StatusSequenceTask. create copies the incoming
 * state into a new instance, and invoke runs create and then invokeSuspend, so every emission is
 * handled by its own object. The body never suspends and always returns Unit.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import app.connectivity2.StateConnected;
import app.connectivity2.StateDone;
import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

// ConnectStateObserver 类，继承自 SuspendLambda 并实现 Function2 接口
public final class ConnectStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // 当前连接状态
    public Object state;
    // ZalvalixEditActivity 对象，用于处理连接状态变化的 UI 更新
    public final ZalvalixEditActivity activity;

    // 构造函数，用于初始化成员变量
    public ConnectStateObserver(ZalvalixEditActivity zalvalixEditActivity, Continuation continuation) {
        // 调用父类 SuspendLambda 的构造函数
        super(2, continuation);
        // 初始化 activity 成员变量
        this.activity = zalvalixEditActivity;
    }

    // 实现 SuspendLambda 的 create 方法
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // 创建 ConnectStateObserver 对象
        ConnectStateObserver connectStateObserver = new ConnectStateObserver(this.activity, continuation);
        // 设置当前连接状态
        connectStateObserver.state = obj;
        // 返回 ConnectStateObserver 对象
        return connectStateObserver;
    }

    // 实现 Function2 接口的 invoke 方法
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 调用 invokeSuspend 方法并返回结果
        return ((ConnectStateObserver) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // 实现 SuspendLambda 的 invokeSuspend 方法
    @Override
    public final Object invokeSuspend(Object obj) {
        // The COROUTINE_SUSPENDED marker is loaded but never returned, because the body has no
        // suspension point and finishes in one pass.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 若传入结果为失败则抛出异常
        ResultChecks.throwOnFailure(obj);
        // 获取当前连接状态
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.state;
        // 取消正在运行的任务
        Job disposableJob = this.activity.speechJob;
        // speechJob is null until a job has been stored. Cancelling here, before the branches,
        // stops a running sequence whenever Connected or Idle arrives.
        if (disposableJob != null) {
            // Passing null cancels with the default cancellation cause.
            disposableJob.cancel(null);
        }
        // 处理连接状态变化
        if (Intrinsics.areEqual(state, ConnectStateMachine.State.Connected.INSTANCE)) {
            // 当连接状态为 Connected 时，更新为 StateConnected
            MutableStateFlow flow = this.activity.connectState;
            // The shared StateConnected singleton is published, so collectors can compare it by
            // identity.
            StateConnected stateConnected = StateConnected.INSTANCE;
            // Dereferencing the flow makes a null connectState fail here with
            // NullPointerException, before setValue is reached.
            flow.getClass();
            // A MutableStateFlow does not re-emit a value equal to its current one, so repeated
            // Connected states notify collectors only once.
            flow.setValue(stateConnected);
        } else if (Intrinsics.areEqual(state, ConnectStateMachine.State.Idle.INSTANCE)) {
            // 当连接状态为 Idle 时，更新为 StateDone
            MutableStateFlow flow2 = this.activity.connectState;
            // Idle is reported to the UI as StateDone, not as an idle state.
            StateDone stateDone = StateDone.INSTANCE;
            // Same null dereference guard as in the Connected branch.
            flow2.getClass();
            flow2.setValue(stateDone);
        } else {
            // 其他连接状态：重新启动状态序列任务
            Job disposableJob2 = this.activity.speechJob;
            if (disposableJob2 != null) {
                disposableJob2.cancel(null);
            }
            // The Job returned by ye.A_2.w for the lifecycle scope and a new StatusSequenceTask is
            // stored in speechJob, so the next emission can cancel it at the top of this method.
            this.activity.speechJob = ye.A_2.w(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new StatusSequenceTask(this.activity, null), 3);
        }
        // 返回 Unit.INSTANCE 对象，表示协程执行完成
        return Unit.INSTANCE;
    }
}
