/*
 * Runs a phone-number dialog whose step starts at PhoneInputState and moves among input, checked
 * and submit states on confirm clicks and back events. It reads the bound-contact list and a
 * countdown flow from AccountRepository and shares the countdown as countdownState. The current
 * countdown value picks the step on some clicks. startVerify records the chosen BindInfo and
 * launches a SendVerifyCodeTask coroutine, and a RefreshCoroutine collector runs on every
 * repository token value. checkOriginBindName builds a CheckOriginBindNameRequest, filling email
 * and phone according to a defaults bitmask, and passes it to the repository.
 */
package cn.taltenex.mercury.account.security.phone;

import app.account.AccountRepository;
import app.account.VerifyCodeManager;

import account.security.ui.BackEvent;
import account.security.ui.PhoneTypeEvent;
import account.security.ui.SecurityEvent;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.CheckOriginBindNameRequest;

import app.misc.PhoneNumberFormatter;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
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
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import account.bind.PhoneCheckedState;
import phonenumber.PhoneDialogState;
import account.bind.PhoneIdleState;
import account.bind.PhoneInputState;
import account.bind.PhoneSubmitState;
import account.bind.RefreshCoroutine;
import account.bind.SendVerifyCodeTask;

public final class PhoneNumberViewModel extends ViewModel {
    /**
     * 对话框原始的绑定名
     */
    public BindInfo originalBindInfo;
    /**
     * 对话框选中的绑定名，供别的地方读取用
     */
    public BindInfo selectedBindInfo;
    public final AccountRepository accountManager;
    public final VerifyCodeManager verifyCodeController;
    /**
     * 对话框展示状态
     */
    public final MutableStateFlow<PhoneDialogState> _stepState;
    public final StateFlow<PhoneDialogState> stepFlow;
    /** 点击确认按钮事件 Channel */
    public final MutableSharedFlow<Boolean> _confirmEvents;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Boolean> confirmEventFlow;
    /**
     * 账户绑定手机号码、邮箱列表属性
     */
    public final StateFlow<List<BindInfo>> bindInfoList;
    /**
     * 验证码等待时间
     */
    public final Flow<Integer> timerState;
    public final StateFlow<Integer> countdownState;
    /**
     * 是否正在请求网络中
     */
    public final MutableStateFlow<Boolean> _isSending;
    public final StateFlow<Boolean> isSendingFlow;
    /** 发送验证码事件 Channel */
    public final MutableSharedFlow<Object> _sendEvents;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Object> sendEventFlow;
    /** 验证码校验结果流 */
    public final SharedFlow<?> verifyCodeFlow;

    public PhoneNumberViewModel(Application application, AccountRepository accountManager, VerifyCodeManager verifyCodeController) {
        super();
        this.accountManager = accountManager;
        this.verifyCodeController = verifyCodeController;
        // A single Boolean.FALSE serves as the start value of _isSending.
        Boolean initialFalse = Boolean.FALSE;
        StateFlowKt.MutableStateFlow(initialFalse);
        _stepState = StateFlowKt.MutableStateFlow(PhoneInputState.INSTANCE);
        stepFlow = FlowKt.asStateFlow(_stepState);
        _confirmEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        confirmEventFlow = FlowKt.asSharedFlow(_confirmEvents);
        StateFlowKt.MutableStateFlow(PhoneIdleState.INSTANCE);
        bindInfoList = accountManager.getDeviceList();
        // The token flow is held in a local only to drive the collector launched at the end of the
        // constructor.
        StateFlow<?> deviceCountState = accountManager.getToken();
        timerState = accountManager.getPasswordState();
        // stateIn collects timerState only while countdownState has subscribers and stops as soon
        // as the last one leaves. It keeps the last value without expiry, and it reads 0 until the
        // first value arrives.
        countdownState = FlowKt.stateIn(timerState, ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 0);
        _isSending = StateFlowKt.MutableStateFlow(initialFalse);
        isSendingFlow = FlowKt.asStateFlow(_isSending);
        // Two buffer slots let tryEmit accept two send events while the collector is still
        // handling an earlier one.
        _sendEvents = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.SUSPEND);
        sendEventFlow = FlowKt.asSharedFlow(_sendEvents);
        verifyCodeFlow = verifyCodeController.sharedFlow;
        Timber.d("[" + hashCode() + "]init..");
        RefreshCoroutine collector = new RefreshCoroutine(this, null);
        // Each token value runs RefreshCoroutine in viewModelScope until the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.onEach(deviceCountState, collector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * 检测原始绑定客户名；defaults 的第 2、3 位表示 email、phone 使用默认值 null
     */
    public static Object checkOriginBindName(PhoneNumberViewModel model, String value, String email, String phone,
                                             String countryCode, Continuation<Object> continuation, int defaults) {
        // Bit 2 nulls email and bit 4 nulls phone. For example, defaults 6 clears both, defaults 2
        // keeps phone and sends it formatted, and defaults 0 keeps both as passed.
        if ((defaults & 2) != 0) {
            email = null;
        }
        if ((defaults & 4) != 0) {
            phone = null;
        }
        // Only a non-null phone goes through PhoneNumberFormatter. countryCode and value pass
        // through unchanged, and the last argument is the constant 3.
        CheckOriginBindNameRequest request = new CheckOriginBindNameRequest(countryCode, email,
                phone != null ? PhoneNumberFormatter.format(phone) : null, value, 3);
        // The continuation is handed to the repository call, and that call's result is returned as
        // is.
        return model.accountManager.checkOriginBindName(request, continuation);
    }

    /**
     * 查找绑定手机号码
     */
    public final BindInfo findPhoneBindInfo() {
        // Scans the current list snapshot and returns the first phone-type entry, or null when
        // there is none or the list is empty.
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
        PhoneDialogState value = stepFlow.getValue();
        // The steps are compared with Objects.equals against the singleton INSTANCE values. Any
        // step other than input or checked falls through to the countdown test below.
        if (Objects.equals(value, PhoneInputState.INSTANCE)) {
            // 输入界面：点击不关闭，而是发射确认事件
            _confirmEvents.tryEmit(Boolean.TRUE);
        } else if (Objects.equals(value, PhoneCheckedState.INSTANCE)) {
            // 验证码界面：点击关闭 -> 变回输入界面
            _stepState.setValue(PhoneInputState.INSTANCE);
        } else if (countdownState.getValue().intValue() == 0) {
            // With no countdown left, which includes the initial 0 before any timer value arrives,
            // the dialog returns to input.
            _stepState.setValue(PhoneInputState.INSTANCE);
        } else {
            // A running countdown, say 42, shows the checked step instead of input.
            _stepState.setValue(PhoneCheckedState.INSTANCE);
        }
    }

    /** 发起验证 */
    public final void startVerify(BindInfo bindInfo, int codeType, boolean updateAgain) {
        selectedBindInfo = bindInfo;
        // The task receives the BindInfo, the code type and the update flag, and runs in
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendVerifyCodeTask(this, bindInfo, codeType, updateAgain, null));
    }

    /** 事件触发 */
    public final void handleEvent(SecurityEvent type) {
        if (type instanceof PhoneTypeEvent) {
            if (findPhoneBindInfo() == null) {
                Timber.d("Can not find the phone type bind name from bind info list");
                return;
            }
            BindInfo info = findPhoneBindInfo();
            Objects.requireNonNull(info);
            // Phone events send code type 4 with updateAgain set to false.
            startVerify(info, 4, false);
        } else if (type instanceof BackEvent) {
            // Back moves the step to PhoneSubmitState. The next confirm click then picks input or
            // checked depending on the countdown.
            _stepState.setValue(PhoneSubmitState.INSTANCE);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Timber.d("[" + hashCode() + "]onCleared");
    }

    // Names the account/bind tasks read.
    public final MutableStateFlow<Boolean> getIsSending() {
        return _isSending;
    }

    public final MutableStateFlow<PhoneDialogState> getStepState() {
        return _stepState;
    }

    public final MutableSharedFlow<Object> getSendEvents() {
        return _sendEvents;
    }
}
