/*
 * Reacts to flow emissions for the edit activity, with the behaviour picked by kind. Kind 0
 * ignores the Boolean it receives: every emission shows the panel and loads the initial data. Any
 * other kind treats the value as a ConnectState. StateConnected, StateIdle, StateLoading and
 * StateDone each drive loading UI, dialogs and the import flag, and any other value does nothing.
 * StateConnected and StateDone are the same singletons that ConnectStateObserver writes to the
 * activity's connectState. emit never suspends and always returns Unit.
 */
package app.zalvalix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import app.connectivity2.ConnectState;
import app.connectivity2.StateConnected;
import app.connectivity2.StateDone;
import app.connectivity2.StateIdle;
import app.connectivity2.StateLoading;
import app.glass.PrompterMessageRouter;
import app.glass.StatusEmitter;
import app.lorromex.PrompterSettings;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// ZalvalixStateCollector 类，实现 FlowCollector 接口，用于收集 Zalvalix 的状态变化
public final class ZalvalixStateCollector implements FlowCollector {
    // 用于区分不同的状态变化类型
    public final int kind;
    // ZalvalixEditActivity 对象，用于处理状态变化的 UI 更新
    public final ZalvalixEditActivity editActivity;

    // 构造函数，用于初始化成员变量
    public ZalvalixStateCollector(ZalvalixEditActivity zalvalixEditActivity, int i) {
        // 初始化 kind 成员变量
        this.kind = i;
        // 初始化 editActivity 成员变量
        this.editActivity = zalvalixEditActivity;
    }

    // 实现 FlowCollector 接口的 emit 方法
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 用于区分不同的状态变化类型
        int i = this.kind;
        // 返回 Unit.INSTANCE 对象，表示状态变化处理完成
        Unit unit = Unit.INSTANCE;
        // 获取 ZalvalixEditActivity 对象
        final ZalvalixEditActivity zalvalixEditActivity = this.editActivity;
        // 根据 kind 成员变量值处理不同的状态变化
        if (i != 0) {
            // 当 kind 不为 0 时，表示为连接状态变化
            // 获取连接状态变化事件
            ConnectState connectionState = (ConnectState) obj;
            // The states are compared with Intrinsics.areEqual against the singleton instances, so
            // a ConnectState that matches none of the four branches falls through without any UI
            // change.
            if (Intrinsics.areEqual(connectionState, StateConnected.INSTANCE)) {
                // 当连接状态为 StateConnected 时

                // 重置加载状态
                zalvalixEditActivity.resetLoading();
                // 如果 isImportingFlow 的值为 true，则从历史记录填充内容
                if (zalvalixEditActivity.isImportingFlow.getValue()) {
                    // populateFromHistory runs only while isImportingFlow is true, and it runs
                    // after resetLoading has cleared the loading UI.
                    zalvalixEditActivity.populateFromHistory();
                }
                // 设置导入状态为 false
                MutableStateFlow flow = zalvalixEditActivity.isImporting;
                // isImporting is cleared after the optional populate, so the import counts as
                // still running during populateFromHistory.
                Boolean valueOf = Boolean.FALSE;
                // Dereferencing the flow makes a null isImporting fail with NullPointerException
                // before setValue.
                flow.getClass();
                // Setting false when the flow already holds false does not re-emit, because
                // MutableStateFlow skips equal values.
                flow.setValue(valueOf);
            } else if (Intrinsics.areEqual(connectionState, StateIdle.INSTANCE)) {
                // 当连接状态为 StateIdle 时，显示加载状态

                // 禁用容器
                ((LinearLayout) zalvalixEditActivity.binding.container).setEnabled(false);
                // 更新状态文本
                zalvalixEditActivity.binding.statusText.setText(zalvalixEditActivity.getString(R.string.device_not_connected));
                // 显示加载图标
                zalvalixEditActivity.binding.loadingIcon.setVisibility(View.VISIBLE);
                // 获取加载图标
                final ImageView imageView = zalvalixEditActivity.binding.loadingIcon;
                // 启动协程，执行加载动画的循环
                zalvalixEditActivity.collectJob = ye.A_2.w(LifecycleOwnerKt.getLifecycleScope(zalvalixEditActivity), null, null, new ZalvalixAnimationLoop(zalvalixEditActivity, imageView, null), 3);
            } else if (Intrinsics.areEqual(connectionState, StateLoading.INSTANCE)) {
                // 当连接状态为 StateLoading 时

                // 重置加载状态
                zalvalixEditActivity.resetLoading();
                // 显示导入失败的对话框
                zalvalixEditActivity.showImportFailedDialog();
                // 设置导入状态为 false
                MutableStateFlow flow2 = zalvalixEditActivity.isImporting;
                // For StateLoading, the import flag is cleared after resetLoading and
                // showImportFailedDialog.
                Boolean valueOf2 = Boolean.FALSE;
                // Same null dereference guard before the flow is written.
                flow2.getClass();
                // After this write, isImporting is false in the StateConnected, StateLoading and
                // StateDone branches alike.
                flow2.setValue(valueOf2);
            } else if (Intrinsics.areEqual(connectionState, StateDone.INSTANCE)) {
                // 当连接状态为 StateDone 时

                // 重置加载状态
                zalvalixEditActivity.resetLoading();
                // 显示导入失败的对话框
                zalvalixEditActivity.showImportFailedDialog();
                // 存在文件传输时停止传输
                if (PrompterSettings.INSTANCE.getFileTransferId() != -1L) {
                    // A fileTransferId other than −1 means a transfer is recorded. It is stopped
                    // with false before the StatusEmitter step.
                    PrompterMessageRouter.stopTransfer(false);
                    // StatusEmitter is built with 2 and a null second argument.
                    StatusEmitter statusEmitter = new StatusEmitter(2, null);
                    // The StatusEmitter is passed to ye.A_2.w with
                    // PrompterMessageRouter.mainScope. The returned value is not stored, so
                    // nothing here can cancel it.
                    ye.A_2.w(PrompterMessageRouter.mainScope, null, null, statusEmitter, 3);
                }
                // 设置导入状态为 false
                MutableStateFlow flow3 = zalvalixEditActivity.isImporting;
                // For StateDone, the import flag is cleared last, after the dialog and any
                // transfer stop.
                Boolean valueOf3 = Boolean.FALSE;
                // Same null dereference guard before setValue.
                flow3.getClass();
                // StateIdle is the only one of the four matched states that leaves isImporting
                // unchanged.
                flow3.setValue(valueOf3);
            }
            // 返回 Unit.INSTANCE 对象，表示状态变化处理完成
            return unit;
        }
        // 当 kind 为 0 时，收到的值为 Boolean

        ((Boolean) obj).booleanValue();
        // 显示面板
        zalvalixEditActivity.showPanel();
        // 加载初始数据
        ZalvalixEditActivity.loadInitialData(zalvalixEditActivity);
        // 返回 Unit.INSTANCE 对象，表示状态变化处理完成
        return unit;
    }
}
