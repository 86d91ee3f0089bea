/*
 * Builds one view model, or the pair state machine, on each get() call. The case number fixed at
 * construction picks a branch that asks the app component's providers for each dependency, casts
 * the results and calls the class's constructor. Branches needing an Application derive it from
 * applicationModule.context with ContextUtils.getApplication, while those needing a Context use
 * that field directly. Either way, the value goes through SideEffectUi.checkNotNullFromProvides
 * before the constructor call. Nothing is cached here, and a number with no branch throws
 * AssertionError, so every number ViewModelComponentImpl hands out must have a case.
 */
package app.di;

import app.account.DeviceBindingViewModel;
import app.account.TokenRepository;
import app.account.VerifyCodeManager;
import app.account.AccountRepository;
import app.analytics.AppAnalytics;
import app.countdown.CloudRequestSender;
import app.context.ContextUtils;
import data.AppViewModelDeps;
import app.dialog3.DialogLauncher;
import javax.inject.Provider;
import app.connectivity4.LocationManager2;
import app.misc.SideEffectUi;
import app.remember.dao.RememberDao;
import app.state.EditorContext;
import app.storage.Storage;
import app.upgrade.UpgradeRepository;
import app.pair.CombinedPairUseCase;

import android.app.Application;
import android.content.Context;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.account.security.AccountSecurityViewModel;
import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import cn.taltenex.mercury.app.view.AppViewModel;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.internal.MediaItemViewModel;
import cn.taltenex.mercury.gallery.process.image.ImageProcessor;
import cn.taltenex.mercury.gallery.process.video.VideoProcessor;
import cn.taltenex.mercury.gallery.x3.GalleryViewModel;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.main.AiViewModel;
import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.ai.chatlog.ChatViewModel;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel;
import cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;
import cn.taltenex.mercury.pair.PairStateMachine;
import cn.taltenex.mercury.pair.PairViewModel;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;
import cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel;
import cn.taltenex.mercury.widget.dialog.DialogViewModel;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast;
 * ViewModelComponentImpl makes one instance per case number.
 */
public final class ViewModelSwitchingProvider implements Provider {
    public final AppComponentImpl component;
    /**
     * The view model component that made this provider; only case 21 reads it.
     */
    public final ViewModelComponentImpl component2;
    /**
     * The case number, 0 to 27 in the switch below, fixed at construction.
     */
    public final int id;

    public ViewModelSwitchingProvider(AppComponentImpl component, ViewModelComponentImpl component2, int id) {
        this.component = component;
        this.component2 = component2;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponentImpl component = this.component;
        int id = this.id;
        // Every case ends in a new object, so two get() calls on one provider give two separate
        // instances.
        switch (id) {
            case 0:
                {
                    // The Application is derived from the module's context rather than taken from
                    // a field, and it is checked before this case asks any provider for a
                    // dependency.
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    // accountRepositoryProvider is the provider that AppComponentImpl also stores
                    // as accountRepository and accountManagerProvider (index 6), cast here to
                    // AccountRepository.
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new AccountSecurityViewModel(application, accountRepository, verifyCodeManager);
                }
            case 1:
                {
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    // Dependencies are fetched token, account, verify code, but the constructor
                    // takes account before token; the fetch order only decides when each provider
                    // runs.
                    TokenRepository tokenRepository = (TokenRepository) component.tokenRepositoryProvider.get();
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new AccountViewModel(accountRepository, tokenRepository, verifyCodeManager, application);
                }
            case 2:
                {
                    // AiViewModel takes the plain Context, so this case checks the context itself
                    // rather than an Application.
                    Context context = component.applicationModule.context;
                    SideEffectUi.checkNotNullFromProvides(context);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new AiViewModel(context, deviceManager);
                }
            case 3:
                {
                    Context context = component.applicationModule.context;
                    SideEffectUi.checkNotNullFromProvides(context);
                    LocationManager2 locationManager = (LocationManager2) component.locationManagerProvider.get();
                    // Each AppViewModel gets a new AppViewModelDeps wrapping the context and the
                    // location manager (AppComponentImpl index 24).
                    AppViewModelDeps dataSource = new AppViewModelDeps(context, locationManager);
                    return new AppViewModel(dataSource);
                }
            case 4:
                // No dependencies, so nothing is read from either component.
                return new BleConnectingViewModel();
            case 5:
                {
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    return new ChatViewModel(accountRepository);
                }
            case 6:
                {
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new DeleteAccountViewModel(application, accountRepository, verifyCodeManager);
                }
            case 7:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    // deviceBinderProvider (AppComponentImpl index 1) is cast to
                    // DeviceBindingViewModel.
                    DeviceBindingViewModel deviceBinder = (DeviceBindingViewModel) component.deviceBinderProvider.get();
                    return new DialogViewModel(deviceManager, deviceBinder);
                }
            case 8:
                {
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    // Here the Application is resolved after two providers have been asked, unlike
                    // in cases 0 and 1; the check still runs before the constructor call.
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    return new PriroTorCreateViewModel(accountRepository, deviceManager, application);
                }
            case 9:
                {
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    return new FeedbackViewModel(accountRepository, deviceManager, application);
                }
            case 10:
                {
                    // galleryRepositoryProvider is AppComponentImpl index 55; case 20 reads it
                    // too.
                    GalleryRepository repository = (GalleryRepository) component.galleryRepositoryProvider.get();
                    Context context = component.applicationModule.context;
                    SideEffectUi.checkNotNullFromProvides(context);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new GalleryViewModel(repository, context, deviceManager);
                }
            case 11:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    DialogLauncher dialogLauncher = (DialogLauncher) component.dialogLauncherProvider.get();
                    // The same analytics provider that AppComponentImpl.getAppAnalytics reads.
                    AppAnalytics appAnalytics = (AppAnalytics) component.appAnalyticsProvider.get();
                    Storage storage = (Storage) component.storageProvider.get();
                    return new GlassesViewModel(deviceManager, accountRepository, dialogLauncher, appAnalytics, storage);
                }
            case 12:
                return new GuideViewModel();
            case 13:
                {
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    TokenRepository tokenRepository = (TokenRepository) component.tokenRepositoryProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new KuGouPhoneLoginViewModel(accountRepository, tokenRepository, verifyCodeManager, application);
                }
            case 14:
                {
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    TokenRepository tokenRepository = (TokenRepository) component.tokenRepositoryProvider.get();
                    // stateHolderProvider is the same object as stateStore (index 5) in
                    // AppComponentImpl, cast here to EditorContext.
                    EditorContext stateHolder = (EditorContext) component.stateHolderProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new LoginViewModel(application, accountRepository, tokenRepository, stateHolder, verifyCodeManager);
                }
            case 15:
                {
                    // appUpdateManagerProvider and upgradeManagerProvider are one provider (index
                    // 51), cast here to UpgradeRepository.
                    UpgradeRepository appUpdateManager = (UpgradeRepository) component.appUpdateManagerProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    DialogLauncher dialogLauncher = (DialogLauncher) component.dialogLauncherProvider.get();
                    // noteTransferRepositoryProvider is index 52 in AppComponentImpl.
                    NoteTransferRepository noteTransferRepository = (NoteTransferRepository) component.noteTransferRepositoryProvider.get();
                    AppAnalytics appAnalytics = (AppAnalytics) component.appAnalyticsProvider.get();
                    Storage storage = (Storage) component.storageProvider.get();
                    return new MainViewModel(appUpdateManager, deviceManager, accountRepository, dialogLauncher, noteTransferRepository, appAnalytics, storage);
                }
            case 16:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new MarsGestureViewModel(deviceManager);
                }
            case 17:
                {
                    // Cases 11 and 17 fetch the same five dependencies in the same order for
                    // different view model classes.
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    DialogLauncher dialogLauncher = (DialogLauncher) component.dialogLauncherProvider.get();
                    AppAnalytics appAnalytics = (AppAnalytics) component.appAnalyticsProvider.get();
                    Storage storage = (Storage) component.storageProvider.get();
                    return new MarsGlassesViewModel(deviceManager, accountRepository, dialogLauncher, appAnalytics, storage);
                }
            case 18:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new MarsNoviceGuideViewModel(deviceManager);
                }
            case 19:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    return new MarsSettingsViewModel(deviceManager, accountRepository);
                }
            case 20:
                {
                    GalleryRepository repository = (GalleryRepository) component.galleryRepositoryProvider.get();
                    // photoAlgoDaoProvider is the index 57 provider, which
                    // createMarsGallerySyncTask also reads.
                    PhotoAlgoDao photoAlgoDao = (PhotoAlgoDao) component.photoAlgoDaoProvider.get();
                    ImageProcessor imageProcessor = (ImageProcessor) component.imageProcessorProvider.get();
                    VideoProcessor videoProcessor = (VideoProcessor) component.videoProcessorProvider.get();
                    return new MediaItemViewModel(repository, photoAlgoDao, imageProcessor, videoProcessor);
                }
            case 21:
                {
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    // The only read of component2: the state machine comes from the view model
                    // component's pairStateMachineProvider, which case 22 builds, not from the app
                    // component.
                    PairStateMachine stateMachine = (PairStateMachine) component2.pairStateMachineProvider.get();
                    Storage storage = (Storage) component.storageProvider.get();
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    return new PairViewModel(application, stateMachine, storage, accountRepository);
                }
            case 22:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    // combinedPairUseCaseProvider is AppComponentImpl index 63.
                    CombinedPairUseCase useCase = (CombinedPairUseCase) component.combinedPairUseCaseProvider.get();
                    return new PairStateMachine(deviceManager, useCase);
                }
            case 23:
                {
                    // Reads a static member so the class is initialized first
                    Object delegatedProperties = PasswordViewModel.class;
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new PasswordViewModel(application, accountRepository, verifyCodeManager);
                }
            case 24:
                {
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    SideEffectUi.checkNotNullFromProvides(application);
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    VerifyCodeManager verifyCodeManager = (VerifyCodeManager) component.verifyCodeManagerProvider.get();
                    return new PhoneNumberViewModel(application, accountRepository, verifyCodeManager);
                }
            case 25:
                {
                    RememberDao rememberDao = (RememberDao) component.rememberDaoProvider.get();
                    // rememberDaoProvider is index 65 and cloudRequestSenderProvider is index 66
                    // in AppComponentImpl.
                    CloudRequestSender cloudRequestSender = (CloudRequestSender) component.cloudRequestSenderProvider.get();
                    return new RememberViewModel(rememberDao, cloudRequestSender);
                }
            case 26:
                {
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new SettingsViewModel(deviceManager);
                }
            case 27:
                {
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    return new RallaVanViewModel(accountRepository);
                }
            default:
                // Any id outside 0 to 27 ends here. AssertionError(int) makes the number its
                // message, so id 28 fails with the message "28".
                throw new AssertionError(id);
        }
    }
}
