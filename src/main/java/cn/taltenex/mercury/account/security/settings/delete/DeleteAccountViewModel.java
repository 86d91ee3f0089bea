/*
 * Runs the delete-account dialog. The step starts at a fresh MainState, and confirm clicks and
 * back events move it among the main, confirm and exit states. A click on the main step leaves the
 * state unchanged and emits a one-shot confirm event. A phone event launches SendVerifyCodeJob in
 * viewModelScope with the bound phone entry. A DeleteAccountStepUpdater runs on every value of the
 * repository's loginStepState for as long as the ViewModel lives. Getters hand the writable flows
 * to jobs elsewhere, while screens read the read-only views.
 */
package cn.taltenex.mercury.account.security.settings.delete;

import app.account.AccountRepository;
import app.account.VerifyCodeManager;

import account.security.ui.BackEvent;
import account.security.ui.PhoneTypeEvent;
import account.security.ui.SecurityEvent;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.account.model.BindInfo;

import account.delete.DeleteAccountStepUpdater;
import account.delete.DeleteConfirmState;
import account.delete.DeleteExitState;
import account.delete.DeleteState;
import account.delete.MainState;
import account.delete.SendVerifyCodeJob;

import java.util.List;
import java.util.Objects;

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

public final class DeleteAccountViewModel extends ViewModel {
    /**
     * 对话框原始的绑定手机号
     */
    public String phoneNumber;
    /**
     * 对话框的校验码
     */
    public String verifyCode;
    public final AccountRepository accountManager;
    public final VerifyCodeManager verifyCodeController;
    /**
     * 对话框展示状态
     */
    public final MutableStateFlow<DeleteState> _stepState;
    public final StateFlow<DeleteState> stepFlow;
    /** 删除账户回调事件 Channel */
    public final MutableSharedFlow<Boolean> _deleteEvents;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Boolean> stepEventFlow;
    /**
     * 账户绑定手机号码、邮箱列表属性
     */
    public final StateFlow<List<BindInfo>> bindInfoList;
    /**
     * 是否正在删除
     */
    public final MutableStateFlow<Boolean> _isDeleting;
    public final StateFlow<Boolean> isDeletingFlow;
    /** 删除结果事件 Channel */
    public final MutableSharedFlow<Object> _deleteEvent;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Object> deleteEventFlow;
    /** 验证码控制器事件流 */
    public final SharedFlow<?> verifyCodeFlow;
    public final Flow<Integer> accountFlow;

    public DeleteAccountViewModel(Application application, AccountRepository accountManager, VerifyCodeManager verifyCodeController) {
        super();
        this.accountManager = accountManager;
        this.verifyCodeController = verifyCodeController;
        // MainState is built with new rather than taken from a shared instance, so
        // onConfirmClicked tests it by type, not by equality.
        _stepState = StateFlowKt.MutableStateFlow(new MainState());
        stepFlow = FlowKt.asStateFlow(_stepState);
        // No replay: a confirm event goes only to collectors present when it is emitted.
        // One extra buffer slot lets tryEmit succeed while a slow collector is still busy.
        _deleteEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        stepEventFlow = FlowKt.asSharedFlow(_deleteEvents);
        bindInfoList = accountManager.getDeviceList();
        _isDeleting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isDeletingFlow = FlowKt.asStateFlow(_isDeleting);
        // The result event has two buffer slots, so two tryEmit calls can succeed while the
        // collector is busy.
        _deleteEvent = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.SUSPEND);
        deleteEventFlow = FlowKt.asSharedFlow(_deleteEvent);
        verifyCodeFlow = verifyCodeController.sharedFlow;
        accountFlow = accountManager.getPasswordState();
        DeleteAccountStepUpdater updater = new DeleteAccountStepUpdater(this, null);
        // The collector is tied to viewModelScope and stops when the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.onEach(accountManager.loginStepState, updater), ViewModelKt.getViewModelScope(this));
    }

    /**
     * 查找绑定手机号码
     */
    public final BindInfo findPhoneBindInfo() {
        // Returns the first phone-type entry of the current list snapshot, or null when none
        // exists or the list is empty.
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
        DeleteState value = stepFlow.getValue();
        if (value instanceof MainState) {
            // 主界面：点击不关闭，而是发射确认事件
            _deleteEvents.tryEmit(Boolean.TRUE);
        } else if (Objects.equals(value, DeleteConfirmState.INSTANCE)) {
            // From the confirm state, a click goes back to a new MainState.
            _stepState.setValue(new MainState());
        } else {
            // Any other step, for example DeleteExitState after a back event, moves to the confirm
            // state, and one more click then returns it to MainState.
            _stepState.setValue(DeleteConfirmState.INSTANCE);
        }
    }

    /** 事件触发 */
    public final void handleEvent(SecurityEvent type) {
        if (type instanceof PhoneTypeEvent) {
            if (findPhoneBindInfo() == null) {
                Timber.d("Can not find the phone type bind name from bind info list");
                return;
            }
            // The lookup is repeated here, and requireNonNull throws if it now finds nothing.
            BindInfo info = findPhoneBindInfo();
            Objects.requireNonNull(info);
            // The job receives the phone entry and false as its flag, and runs in viewModelScope
            // until the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendVerifyCodeJob(this, info, false, null));
        } else if (type instanceof BackEvent) {
            // Back moves the step to DeleteExitState, and the next confirm click goes from there
            // to the confirm state.
            _stepState.setValue(DeleteExitState.INSTANCE);
        }
    }

    // Names the account/delete jobs read.
    public final MutableStateFlow<Boolean> getIsDeleting() {
        return _isDeleting;
    }

    public final MutableStateFlow<DeleteState> getStepState() {
        return _stepState;
    }

    public final MutableSharedFlow<Object> getDeleteEvents() {
        return _deleteEvent;
    }
}
