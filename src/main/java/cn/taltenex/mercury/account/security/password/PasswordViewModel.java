/*
 * Drives a password dialog as a small state machine. _stepState starts at IdleScene, and
 * onConfirmClicked and handleEvent decide whether a click becomes a submit event, a reset to Idle,
 * a move to CompletedScene or a verify-code request. Verification runs in a SendVerifyCode
 * coroutine launched in viewModelScope, after startVerify records the chosen BindInfo and
 * verifyType. The bound-contact list, the password state and the verify results come straight from
 * the injected AccountRepository and VerifyCodeManager. The getters hand out the mutable flows, so
 * the actions in other classes can both read and write this state.
 */
package cn.taltenex.mercury.account.security.password;

import app.account.AccountRepository;
import app.account.VerifyCodeManager;

import account.security.ui.BackEvent;
import account.security.ui.PhoneTypeEvent;
import account.security.ui.SecurityEvent;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.account.model.BindInfo;

import java.util.List;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import account.verify.CompletedScene;
import account.verify.IdleScene;
import account.verify.RetrieveScene;
import account.verify.RetryIfPositiveSuspend;
import account.verify.Scene;
import account.verify.SendVerifyCode;
import account.verify.SetupScene;

public final class PasswordViewModel extends ViewModel {
    /**
     * 对话框选中的绑定名，供别的地方读取用
     */
    public BindInfo selectedBindInfo;
    /**
     * 当前输入的密码
     */
    public String currentInput;
    /**
     * 待确认的密码（Setup 模式）
     */
    public String pendingInput;
    /**
     * Must be assigned before a confirm click arrives while the step is not Idle; otherwise
     * onConfirmClicked throws.
     */
    public Scene scene;
    public final AccountRepository accountManager;
    public final VerifyCodeManager verifyCodeController;
    /** 统一密码逻辑状态 */
    public final MutableStateFlow<Object> _stepState;
    public final StateFlow<Object> stepFlow;
    /**
     * 账户绑定手机号码、邮箱列表属性
     */
    public final StateFlow<List<BindInfo>> bindInfoList;
    public final Flow<Integer> loadingFlow;
    /** 验证码校验结果流 */
    public final SharedFlow<?> verifyResults;
    public Integer verifyType;
    /** 提交状态 */
    public final MutableStateFlow<Boolean> _isSubmitting;
    public final StateFlow<Boolean> isSubmittingFlow;
    /** 点击确认按钮事件 Channel */
    public final MutableSharedFlow<Boolean> _submitEvents;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Boolean> submitEventFlow;
    /** 错误事件 Channel */
    public final MutableSharedFlow<Object> _errorEvent;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Object> errorEventFlow;
    /** 提示事件 Channel */
    public final MutableSharedFlow<Object> _toastEvent;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Object> toastEventFlow;
    /** 跳转请求 Channel */
    public final MutableSharedFlow<Object> _navigateEvent;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Object> navigateEventFlow;

    public PasswordViewModel(Application application, AccountRepository accountManager, VerifyCodeManager verifyCodeController) {
        super();
        this.accountManager = accountManager;
        this.verifyCodeController = verifyCodeController;
        // Until something changes the step, a confirm click only emits a submit event.
        _stepState = StateFlowKt.MutableStateFlow(IdleScene.INSTANCE);
        stepFlow = FlowKt.asStateFlow(_stepState);
        bindInfoList = accountManager.getDeviceList();
        loadingFlow = accountManager.getPasswordState();
        verifyResults = verifyCodeController.sharedFlow;
        _isSubmitting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isSubmittingFlow = FlowKt.asStateFlow(_isSubmitting);
        _submitEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        submitEventFlow = FlowKt.asSharedFlow(_submitEvents);
        // Error events get two buffer slots, so two tryEmit calls can land while the collector is
        // busy. Submit and toast events get one slot each.
        _errorEvent = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.SUSPEND);
        errorEventFlow = FlowKt.asSharedFlow(_errorEvent);
        _toastEvent = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        toastEventFlow = FlowKt.asSharedFlow(_toastEvent);
        // This flow has no buffer at all, so while a collector is present only the suspending emit
        // can deliver a navigation request.
        _navigateEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        navigateEventFlow = FlowKt.asSharedFlow(_navigateEvent);
        // The hash code tags the log lines, so init and onCleared of one instance can be matched.
        Timber.d("[" + hashCode() + "]init..");
        RetryIfPositiveSuspend collector = new RetryIfPositiveSuspend(this, null);
        // Every token value runs RetryIfPositiveSuspend in viewModelScope, and the collection
        // stops when the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.onEach(accountManager.getToken(), collector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * 查找绑定手机号码
     */
    public final BindInfo findPhoneBindInfo() {
        // Returns the first phone-type entry of the current list snapshot, or null when the list
        // is empty or has none.
        for (BindInfo info : bindInfoList.getValue()) {
            // bind type 3 is the phone number
            if (info.getType() == 3) {
                return info;
            }
        }
        return null;
    }

    /** 点击确认按钮触发 */
    public final void onConfirmClicked() {
        // Idle is tested on the published step before the scene field is read, so an unset scene
        // does no harm while the step is Idle.
        if (stepFlow.getValue() instanceof IdleScene) {
            _submitEvents.tryEmit(Boolean.TRUE);
            return;
        }
        Scene currentScene = this.scene;
        // This mirrors Kotlin lateinit: reading scene before it is set throws instead of returning
        // null.
        if (currentScene == null) {
            throw new UninitializedPropertyAccessException("lateinit property scene has not been initialized");
        }
        // Retrieve and Setup scenes both submit; any other scene sends the step back to Idle.
        if (currentScene instanceof RetrieveScene || currentScene instanceof SetupScene) {
            _submitEvents.tryEmit(Boolean.TRUE);
        } else {
            _stepState.setValue(IdleScene.INSTANCE);
        }
    }

    /** 发起验证 */
    public final void startVerify(BindInfo bindInfo, boolean updateBySetup) {
        selectedBindInfo = bindInfo;
        // verifyType is set before the launch, so it already holds 1 when the coroutine starts.
        verifyType = 1;
        // DEFAULT start schedules SendVerifyCode at once in viewModelScope, and it is cancelled
        // with that scope when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendVerifyCode(this, bindInfo, updateBySetup, null));
    }

    /** 事件触发 */
    public final void handleEvent(SecurityEvent type) {
        if (type instanceof PhoneTypeEvent) {
            // Without a phone entry the event is only logged and otherwise ignored.
            if (findPhoneBindInfo() == null) {
                Timber.d("Can not find the phone type bind name from bind info list");
                return;
            }
            // The list is read a second time here, and requireNonNull throws if this second lookup
            // comes back empty.
            BindInfo info = findPhoneBindInfo();
            Objects.requireNonNull(info);
            // A phone-triggered verify passes false as updateBySetup.
            startVerify(info, false);
        } else if (type instanceof BackEvent) {
            // Back moves the step to CompletedScene. A later confirm click then resets it to Idle,
            // unless the scene field holds a Retrieve or Setup scene.
            _stepState.setValue(CompletedScene.INSTANCE);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Timber.d("[" + hashCode() + "]onCleared");
    }

    // Names the account/verify actions read.
    public final MutableStateFlow<Boolean> getIsSubmitting() {
        return _isSubmitting;
    }

    public final MutableStateFlow<Object> getStepState() {
        return _stepState;
    }

    public final MutableSharedFlow<Boolean> getSubmitEvents() {
        return _submitEvents;
    }

    public final MutableSharedFlow<Object> getErrorEvents() {
        return _errorEvent;
    }

    public final MutableSharedFlow<Object> getNavigateEvents() {
        return _navigateEvent;
    }
}
