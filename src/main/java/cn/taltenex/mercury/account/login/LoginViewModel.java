/*
 * Holds the login screen's state: a step flow starting at InitialStep, a state flow derived from
 * the data store, loading, error and message flows, and direct views of repository flows. In the
 * constructor the data store's data is mapped, de-duplicated and logged, then shared as a
 * StateFlow whose initial value is computed once by CoroutineLauncher.runBlocking with
 * ObserveStatusCollector. Device count and login state from the AccountRepository are collected
 * together with LoginStateSuspendLambda. Errors and messages are exposed as read-only shared
 * flows.
 */
package cn.taltenex.mercury.account.login;

import app.account.AccountRepository;
import app.account.FlowCollectMapper;
import app.account.TokenRepository;
import app.account.VerifyCodeManager;
import app.coroutines.CoroutineLauncher;
import app.device.flow.CollectJob;
import app.device.flow.CombineCollector;
import app.device.flow.EventFlow;
import kotlinx.coroutines.flow.Flow;
import app.device.flow.FlowBuilders;
import app.device.flow.MutableStateFlow2;
import app.device.flow.ReadOnlySharedFlow;
import app.device.flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import app.device.flow.SharingStartedPolicy;
import kotlinx.coroutines.CoroutineScope;
import app.state.EditorContext;

import account.login.coroutines.InitialStep;
import account.login.coroutines.LogLoginTypeSuspendLambda;
import account.login.coroutines.LoginStateSuspendLambda;
import account.login.coroutines.ObserveStatusCollector;
import account.login.coroutines.WaitingStep;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.model.BindInfo;

import coroutine.context.CoroutineContexts;

/**
 * State and event flows for the login screen.
 */
public final class LoginViewModel extends AndroidViewModel {
    
    public final Application application;
    
    public final AccountRepository accountManager;
    
    public final TokenRepository authRepository;
    
    public final EditorContext dataStore;
    
    public final VerifyCodeManager verifyCodeController;
    
    public final MutableStateFlow2 stepState;
    
    public final ReadOnlyStateFlow step;
    
    public final ReadOnlyStateFlow userFlow;

    public BindInfo bindInfo;
    
    public final CollectJob dataFlow;
    
    public final ReadOnlyStateFlow state;
    
    public final ReadOnlySharedFlow verifyCodeStatus;
    
    public final MutableStateFlow2 loadingState;
    
    public final ReadOnlyStateFlow loading;
    
    public final EventFlow errorEvents;
    
    public final ReadOnlySharedFlow errorEventsFlow;
    
    public final EventFlow messageEvents;
    
    public final ReadOnlySharedFlow messageEventsFlow;
    
    public LoginViewModel(Application application, AccountRepository accountManager, TokenRepository authRepository, EditorContext dataStore, VerifyCodeManager verifyCodeController) {
        super(application);
        this.application = application;
        this.accountManager = accountManager;
        this.authRepository = authRepository;
        this.dataStore = dataStore;
        this.verifyCodeController = verifyCodeController;

        MutableStateFlow2 mutableStateFlowStateFlow = FlowBuilders.mutableStateFlow(InitialStep.INSTANCE);
        this.stepState = mutableStateFlowStateFlow;
        this.step = new ReadOnlyStateFlow(mutableStateFlowStateFlow);
        
        this.userFlow = accountManager.userState;

        // A snapshot of bindInfoFlow's value at construction; the field does not follow later
        // values of that flow unless it is reassigned.
        this.bindInfo = (BindInfo) ((MutableStateFlow2) authRepository.bindInfoFlow.source).getValue();

        Flow data = dataStore.getData();
        // Values read from the data store are mapped, and equal consecutive results are dropped
        // before LogLoginTypeSuspendLambda sees them.
        Flow convertFlow2StateFlow = FlowBuilders.distinctUntilChanged(new FlowCollectMapper(data, 7));
        LogLoginTypeSuspendLambda logLoginType = new LogLoginTypeSuspendLambda(2, null);
        this.dataFlow = new CollectJob(7, convertFlow2StateFlow, logLoginType);
        CoroutineScope viewModelScope = f0_2.k(this);
        SharingStarted started = SharingStartedPolicy.DEFAULT;
        ObserveStatusCollector observeStatus = new ObserveStatusCollector(this, null);
        // The initial value argument is evaluated before stateIn is called, so the constructor
        // does not go on until CoroutineLauncher.runBlocking with ObserveStatusCollector returns;
        // sharing then follows SharingStartedPolicy.DEFAULT.
        this.state = FlowBuilders.stateIn(this.dataFlow, viewModelScope, started, CoroutineLauncher.runBlocking(CoroutineContexts.DEFAULT, observeStatus));
        
        // This is the controller's own shared flow, not a copy, so every collector of
        // verifyCodeStatus sees the controller's events.
        this.verifyCodeStatus = verifyCodeController.sharedEvents;

        MutableStateFlow2 isLoadingStateFlow = FlowBuilders.mutableStateFlow(Boolean.FALSE);
        this.loadingState = isLoadingStateFlow;
        // Unlike in AccountViewModel, loading here is a read-only wrapper, so only code holding
        // loadingState can change it.
        this.loading = new ReadOnlyStateFlow(isLoadingStateFlow);

        // Carries Boolean values; resetStep emits FALSE here when the step is not a WaitingStep.
        this.errorEvents = FlowBuilders.mutableSharedFlow(0, 2, null, 5);
        this.errorEventsFlow = new ReadOnlySharedFlow(this.errorEvents);

        this.messageEvents = FlowBuilders.mutableSharedFlow(0, 2, null, 5);
        this.messageEventsFlow = new ReadOnlySharedFlow(this.messageEvents);
        
        LoginStateSuspendLambda loginStateLambda = new LoginStateSuspendLambda(this, null, 0);
        Flow loginStateFlow = accountManager.loginStateFlow;
        ReadOnlyStateFlow deviceCountState = accountManager.deviceCountState;
        // Device count state and the login state flow are collected together, and
        // LoginStateSuspendLambda receives this view model.
        FlowBuilders.launchIn(new CombineCollector(deviceCountState,
                                            loginStateFlow, 
                                            loginStateLambda), 
                       f0_2.k(this));
    }
    
    
    /**
     * resetStep - 重置登录步骤到初始状态
     *
     * 仅当当前状态为等待状态（WaitingStep）时才重置为初始步骤，否则发出 false 错误事件
     */
    public final void resetStep() {
        // The current value is read through step's source, so any other step, including
        // InitialStep itself, gives the error event instead of a reset.
        if (((MutableStateFlow2) this.step.source).getValue() instanceof WaitingStep) {
            this.stepState.updateState(null, InitialStep.INSTANCE);
        } else {
            // The result of tryEmit is ignored, so an error event that cannot be taken is dropped.
            this.errorEvents.tryEmit(Boolean.FALSE);
        }
    }
}
