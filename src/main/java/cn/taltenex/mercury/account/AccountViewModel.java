/*
 * Holds the account screen's state and event streams and starts two collections at construction.
 * User state is taken straight from the AccountRepository. Avatar uri, loading and general
 * settings live in mutable state flows, and toast and upload events in shared flows, each with a
 * read-only view for observers. Feedback caching is backed by a FeedBackCacheRepository over the
 * FeedBackDataBase dao. The constructor collects distinct events from the repository's
 * eventChannel with ModelEventCollector, and collects remote general settings, passed through
 * GeneralSettingsPusher, with GeneralSettingsCollector.
 */
package cn.taltenex.mercury.account;

import app.account.AccountRepository;
import app.account.GeneralSettingsCollector;
import app.account.GeneralSettingsPusher;
import app.account.ModelEventCollector;
import app.account.TokenRepository;
import app.account.VerifyCodeManager;
import app.coroutines.CoroutineJob;
import app.device.flow.CollectJob;
import app.device.flow.EventFlow;
import kotlinx.coroutines.flow.Flow;
import app.device.flow.FlowBuilders;
import app.device.flow.MutableStateFlow2;
import app.device.flow.ReadOnlySharedFlow;
import app.device.flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModel;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.feedback.data.FeedBack;
import cn.taltenex.mercury.connectivity.feedback.data.FeedBackCacheRepository;
import cn.taltenex.mercury.connectivity.feedback.data.FeedBackDataBase;

import java.util.LinkedHashMap;

/**
 * State and event flows for the account screen.
 */
public final class AccountViewModel extends ViewModel {
    
    public FeedBack pendingFeedBack;
    
    public CoroutineJob scope;

    /** The running collection of the avatar source picked last (replaced on the next pick). */
    public ye.h0_2 collectJob;

    /** The signed-in account's state (userFlow); an avatar pick is handed on while it holds an account. */
    public kotlinx.coroutines.flow.Flow accountFlow;
    
    public final AccountRepository accountManager;
    
    /**
     * Starts as null until an avatar uri is set; avatarUri is the read-only view that observers
     * collect.
     */
    public final MutableStateFlow2 avatarUriState;
    
    public final ReadOnlyStateFlow avatarUri;
    
    public final ReadOnlyStateFlow userFlow;
    
    public final EventFlow toastEvents;
    
    public final ReadOnlySharedFlow toastEventsFlow;
    
    /**
     * AccountActivity emits each cropped image uri here with tryEmit; uploadEventsFlow is the
     * read-only side for collectors.
     */
    public final EventFlow uploadEvents;
    
    public final ReadOnlySharedFlow uploadEventsFlow;
    
    public final FeedBackCacheRepository feedBackCacheRepository;
    
    public final MutableStateFlow2 loadingState;
    
    public final MutableStateFlow2 loading;
    
    public final MutableStateFlow2 generalSettingsState;
    
    public final MutableStateFlow2 generalSettings;
    
    public AccountViewModel(AccountRepository accountManager, TokenRepository authRepository, VerifyCodeManager verifyCodeController, Application application) {
        super();
        this.accountManager = accountManager;
        MutableStateFlow2 mutableStateFlowStateFlow = FlowBuilders.mutableStateFlow(null);
        this.avatarUriState = mutableStateFlowStateFlow;
        this.avatarUri = new ReadOnlyStateFlow(mutableStateFlowStateFlow);
        this.userFlow = accountManager.userState;
        // Starts as the very same object as userFlow, but it is not final and can be reassigned.
        this.accountFlow = this.userFlow;
        EventFlow sharedFlowEventFlow = FlowBuilders.mutableSharedFlow(0, 5, null, 5);
        this.toastEvents = sharedFlowEventFlow;
        this.toastEventsFlow = new ReadOnlySharedFlow(sharedFlowEventFlow);
        EventFlow sharedFlowEventFlow2 = FlowBuilders.mutableSharedFlow(0, 5, null, 5);
        this.uploadEvents = sharedFlowEventFlow2;
        this.uploadEventsFlow = new ReadOnlySharedFlow(sharedFlowEventFlow2);
        
        new LinkedHashMap<>();

        FeedBackDataBase.Companion companion = FeedBackDataBase.Companion;
        Context applicationContext = application.getApplicationContext();
        // The database is obtained with the application context rather than an activity context.
        FeedBackDataBase database = companion.getDatabase(applicationContext);
        this.feedBackCacheRepository = new FeedBackCacheRepository(database.feedBackCacheDao());
        
        MutableStateFlow2 isLoadingStateFlow = FlowBuilders.mutableStateFlow(Boolean.FALSE);
        this.loadingState = isLoadingStateFlow; 
        // loadingState and loading are one and the same mutable flow, both writable; unlike
        // avatarUri, there is no read-only wrapper.
        this.loading = isLoadingStateFlow;
        
        // Starts with a default GeneralSettings until the remote settings collection delivers a
        // value; generalSettings is the same flow object.
        MutableStateFlow2 generalSettingsStateStateFlow = FlowBuilders.mutableStateFlow(new GeneralSettingsRequest.GeneralSettings());
        this.generalSettingsState = generalSettingsStateStateFlow;
        this.generalSettings = generalSettingsStateStateFlow;
        
        // Consecutive equal events are dropped, so a value repeated back to back reaches
        // ModelEventCollector only once.
        Flow projection = FlowBuilders.distinctUntilChanged(accountManager.eventChannel);
        ModelEventCollector eventCollector = new ModelEventCollector(this, null);
        FlowBuilders.launchIn(new CollectJob(7, projection, eventCollector), f0_2.k(this));
        
        StateFlow remoteSettings = GeneralSettingsRepository.INSTANCE.getGeneralSettings();
        GeneralSettingsPusher settingsPusher = new GeneralSettingsPusher(2, null);
        CollectJob settingsFlow = new CollectJob(remoteSettings, settingsPusher);
        GeneralSettingsCollector settingsCollector = new GeneralSettingsCollector(this, null);
        // Remote settings flow through GeneralSettingsPusher into GeneralSettingsCollector, which
        // receives this view model, in the scope from f0_2.k(this).
        FlowBuilders.launchIn(new CollectJob(7, settingsFlow, settingsCollector), f0_2.k(this));
    }
}
