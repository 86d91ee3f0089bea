/*
 * Holds account-security screen state by reading the bound-contact list and a password-state flow
 * straight from AccountRepository, and adds its own dialog flag and a one-shot message stream. The
 * constructor starts a collector on the repository token flow in viewModelScope, so it runs until
 * the ViewModel is cleared. The public getters hand out the mutable dialog and message flows. Code
 * outside this class can therefore write them, while screens read the read-only views.
 */
package cn.taltenex.mercury.account.security;

import app.account.AccountRepository;
import app.account.VerifyCodeManager;

import account.security.ui.RefreshOnChangeCollector;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.account.model.BindInfo;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountSecurityViewModel extends ViewModel {
    public final AccountRepository accountManager;
    public final VerifyCodeManager verifyCodeController;
    /**
     * 账户绑定手机号码、邮箱列表属性
     */
    public final StateFlow<List<BindInfo>> bindInfoList;
    public final Flow<Integer> accountFlow;
    public final MutableStateFlow<Boolean> _isDialogShowing;
    public final StateFlow<Boolean> isDialogShowing;
    public final MutableSharedFlow<Object> _messageEvents;
    /**
     * 暴露为公开的 SharedFlow
     */
    public final SharedFlow<Object> messages;

    public AccountSecurityViewModel(Application application, AccountRepository accountManager, VerifyCodeManager verifyCodeController) {
        super();
        this.accountManager = accountManager;
        this.verifyCodeController = verifyCodeController;
        bindInfoList = accountManager.getDeviceList();
        accountFlow = accountManager.getPasswordState();
        _isDialogShowing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isDialogShowing = FlowKt.asStateFlow(_isDialogShowing);
        // Replay is 0 with one buffer slot. A message emitted while nobody collects is lost, and
        // one tryEmit can still succeed while the collector is busy.
        _messageEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        messages = FlowKt.asSharedFlow(_messageEvents);
        RefreshOnChangeCollector collector = new RefreshOnChangeCollector(this, null);
        // onEach runs the collector for every token value, and launchIn ties that job to
        // viewModelScope.
        FlowKt.launchIn(FlowKt.onEach(accountManager.getToken(), collector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * 查找绑定手机号码
     */
    public static final BindInfo findPhoneBindInfo(AccountSecurityViewModel model) {
        // Walks the current list snapshot in order and returns the first phone entry. It returns
        // null for an empty list or when there is no match. The static form takes the instance as
        // an argument.
        for (BindInfo info : model.bindInfoList.getValue()) {
            // bind type 3 is the phone number
            if (info.getType() == 3) {
                return info;
            }
        }
        return null;
    }

    // Names the Kotlin sender reads.
    public final BindInfo findPhoneBindInfo() {
        return findPhoneBindInfo(this);
    }

    public final MutableStateFlow<Boolean> getIsLoadingState() {
        return _isDialogShowing;
    }

    public final MutableSharedFlow<Object> getMessageEvents() {
        return _messageEvents;
    }
}
