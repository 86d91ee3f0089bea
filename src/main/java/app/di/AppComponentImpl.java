/*
 * Builds the app-wide dependency graph. The constructor stores the eight module objects, then
 * gives each binding an indexed provider made from this component, and the accessor methods below
 * read those providers and cast the result. Many bindings are stored under two to four field names
 * that all point at one provider object, so code may read any of those names and get the same
 * binding. Two bindings go through DelegateFactory objects that are created empty and bound to
 * their real provider later in the constructor, so their field can be handed out before the
 * binding exists. The constructor must finish before any accessor or view model provider is used,
 * because each of them reads these fields.
 */
package app.di;

import app.analytics.AppAnalytics;
import retrofit2.Retrofit;
import app.camera.StringHelper;
import okhttp3.OkHttpClient;
import app.inject.DelegateFactory;
import javax.inject.Provider;
import app.inject.SingletonProvider;
import com.google.gson.Gson;
import app.module.ContextModule;
import app.network.NetworkModule;
import app.network2.HttpClientFactory;
import app.network2.CallAdapterFactory;
import app.network2.XmlOrJsonConverterFactory;
import app.connectivity3.PairingManager;
import app.scope.TaskScope;
import app.storage.Storage;
import com.amap.api.col._3nl.P_2;
import cn.taltenex.mercury.connectivity.ble.client.BleScanner;
import cn.taltenex.mercury.connectivity.ble.client.DefaultPairBleClientFactory;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.DeviceRepository;
import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule;
import cn.taltenex.mercury.gallery.di.GalleryModule;
import cn.taltenex.mercury.gallery.x3.BluetoothMediator;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactoryModule;
import cn.taltenex.mercury.notes.NoteModule;

public final class AppComponentImpl extends EntryPointHolder {
    /**
     * Same object as this, set when the instance is created; retainedComponentBuilder passes it
     * on.
     */
    public final AppComponentImpl self = this;
    /**
     * Module instances are kept for bindings to read at get() time; for example, every view model
     * case that needs a Context or Application reads applicationModule.context.
     */
    public final ContextModule applicationModule;
    public final NoteModule noteModule;
    public final NetworkModule networkModule;
    public final GalleryModule galleryModule;
    /**
     * bluetoothModule and pairModule share the type P_2, so the compiler cannot catch them being
     * swapped in the constructor call; only the parameter position tells them apart.
     */
    public final P_2 bluetoothModule;
    public final P_2 pairModule;
    public final RoomModule roomModule;
    public final TransferTaskFactoryModule transferTaskFactoryModule;
    /**
     * The constructor sets provider fields from here on in chains, so one provider object can sit
     * under several names; for example, stateHolderProvider and stateStore both hold the provider
     * made with index 5.
     */
    public final Provider stateHolderProvider;
    public final Provider bleConnectingViewModelProvider;
    public final Provider appViewModelProvider;
    public final Provider tokenRepositoryProvider;
    public final Provider priroTorCreateViewModelProvider;
    public final Provider dialogViewModelProvider;
    public final Provider coroutineScopeProvider;
    /**
     * Created empty, and deviceDao holds this same object; the index 12 provider becomes its
     * delegate only after deviceDatabase (index 13) is created, so providers made in between can
     * already hold this factory.
     */
    public final DelegateFactory delegateFactory;
    public final Provider kuGouPhoneLoginViewModelProvider;
    public final Provider deviceRepositoryProvider;
    public final Provider marsGestureViewModelProvider;
    public final Provider mainViewModelProvider;
    public final Provider loginViewModelProvider;
    public final Provider deviceManagerProvider;
    public final Provider marsGlassesViewModelProvider;
    public final Provider accountRepositoryProvider;
    public final Provider deviceBinderProvider;
    public final Provider dialogLauncherProvider;
    public final Provider pairViewModelProvider;
    public final Provider mediaItemViewModelProvider;
    public final Provider passwordViewModelProvider;
    public final Provider pairStateMachineProvider;
    public final Provider marsSettingsViewModelProvider;
    public final Provider rememberViewModelProvider;
    public final Provider locationManagerProvider;
    /**
     * The index 0 provider, kept under this name only.
     */
    public final Provider mediator;
    public final Provider gsonProvider;
    public final Provider unusedValueK;
    public final Provider storageProvider;
    public final Provider unusedValueM;
    public final Provider unusedValueN;
    public final Provider appAnalyticsProvider;
    public final Provider bleScannerProvider;
    public final Provider defaultPairBleClientFactoryProvider;
    /**
     * Follows the same pattern as delegateFactory: galleryDatabase holds the same object,
     * albumsDao and tagsDao (indexes 35 and 36) are created while it is still empty, and the index
     * 34 provider is bound into it afterward. getGalleryDatabase reads through it.
     */
    public final DelegateFactory galleryDatabaseProvider;
    public final Provider unusedValueS;
    public final Provider unusedValueT;
    public final Provider photosDaoProvider;
    public final Provider glassesDaoProvider;
    public final Provider unusedValueW;
    public final Provider unusedValueX;
    public final Provider unusedValueY;
    public final Provider unusedValueZ;
    public final Provider unusedValueA0;
    public final Provider unusedValueB0;
    public final Provider unusedValueC0;
    public final Provider unusedValueD0;
    public final Provider unusedValueE0;
    public final Provider unusedValueF0;
    public final Provider unusedValueG0;
    public final Provider appUpdateManagerProvider;
    public final Provider unusedValueI0;
    public final Provider noteTransferRepositoryProvider;
    public final Provider verifyCodeManagerProvider;
    public final Provider photoAlgoDaoProvider;
    public final Provider pairingManagerProvider;
    public final Provider imageProcessorProvider;
    public final Provider videoProcessorProvider;
    public final Provider bluetoothMediatorProvider;
    public final Provider unusedValueQ0;
    public final Provider unusedValueR0;
    public final Provider galleryRepositoryProvider;
    public final Provider unusedValueT0;
    public final Provider combinedPairUseCaseProvider;
    public final Provider rememberDaoProvider;
    public final Provider unusedValueW0;
    public final Provider cloudRequestSenderProvider;
    // Names the switching providers and injectors read; each is joined to its binding in the constructor.
    public final Provider accountRepository;
    public final Provider accountManagerProvider;
    public final Provider albumsDao;
    public final Provider appScope;
    public final Provider bluetoothAdapter;
    public final Provider bluetoothManager;
    public final Provider bluetoothMediator;
    public final Provider categoryState;
    public final Provider deviceBinder;
    public final Provider deviceConnectionController;
    public final Provider deviceDatabase;
    public final Provider deviceManager;
    public final Provider deviceRepository;
    public final Provider dialogLauncher;
    public final Provider dispatcher;
    public final Provider editorContext;
    public final Provider galleryBluetoothMediator;
    public final Provider glassesDao;
    public final Provider gson;
    public final Provider httpClient;
    public final Provider httpClientAlt;
    public final Provider imageProcessor;
    public final Provider keyStoreHolder;
    public final Provider locationController;
    public final Provider locationManager;
    public final Provider mediaHttpClient;
    public final Provider noteScope;
    public final Provider onConnected;
    public final Provider pairBleClientFactory;
    public final Provider pairingManager;
    public final Provider photoAlgoDao;
    public final Provider photosDao;
    public final Provider retrofit;
    public final Provider retrofitAlt;
    public final Provider retrofitCloud;
    public final Provider secretKeys;
    public final Provider stateStore;
    public final Provider statusLoader;
    public final Provider accountSessionHubProvider;
    public final Provider storage;
    public final Provider tagsDao;
    public final Provider tokenRepository;
    public final Provider transferSessionManager;
    public final Provider transferTaskFactory;
    public final Provider updateManager;
    public final Provider updateManagerProvider;
    public final Provider fotaManagerProvider;
    public final Provider userIdSetter;
    public final Provider videoProcessor;
    public final Provider upgradeManagerProvider;
    public final Provider network;
    public final Provider pushRetrofitProvider;
    public final Provider resourceRetrofitProvider;
    public final Provider deviceDao;
    public final Provider galleryDatabase;
    /**
     * The app navigator that LoginActivity and AccountActivity get injected (their `binding` field,
     * read before opening agreement pages or the main screen). It holds no state, so every
     * injection gets its own.
     */
    public final Provider activityBindingProvider = app.text.TextLines::new;

    /**
     * Stores the modules, then creates every provider in a fixed order. The constructor itself
     * calls get() on none of them, but each DelegateFactory must exist before the providers
     * created between its creation and its binding.
     */
    public AppComponentImpl(P_2 bluetoothModule, ContextModule applicationModule, P_2 pairModule, GalleryModule galleryModule, NoteModule noteModule, RoomModule roomModule, NetworkModule networkModule, TransferTaskFactoryModule transferTaskFactoryModule) {
        this.applicationModule = applicationModule;
        this.noteModule = noteModule;
        this.networkModule = networkModule;
        this.galleryModule = galleryModule;
        this.bluetoothModule = bluetoothModule;
        this.pairModule = pairModule;
        this.roomModule = roomModule;
        this.transferTaskFactoryModule = transferTaskFactoryModule;
        // Chained assignment gives both fields the one provider object made for index 5, so
        // reading either gives the same binding. ViewModelSwitchingProvider reads it as
        // stateHolderProvider and casts it to EditorContext.
        stateHolderProvider = stateStore = StringHelper.wrapWithIndex(this, 5);
        bleConnectingViewModelProvider = httpClient = StringHelper.wrapWithIndex(this, 4);
        appViewModelProvider = retrofit = StringHelper.wrapWithIndex(this, 3);
        tokenRepositoryProvider = tokenRepository = StringHelper.wrapWithIndex(this, 2);
        priroTorCreateViewModelProvider = httpClientAlt = StringHelper.wrapWithIndex(this, 8);
        dialogViewModelProvider = retrofitAlt = StringHelper.wrapWithIndex(this, 7);
        coroutineScopeProvider = appScope = StringHelper.wrapWithIndex(this, 10);
        delegateFactory = new DelegateFactory();
        // deviceDao is the factory object itself, so whatever reads it later sees the delegate
        // bound a few lines below.
        deviceDao = delegateFactory;
        kuGouPhoneLoginViewModelProvider = deviceDatabase = StringHelper.wrapWithIndex(this, 13);
        // A delegate factory may be bound only once
        Provider delegate = StringHelper.wrapWithIndex(this, 12);
        if (delegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        delegateFactory.delegate = delegate;
        deviceRepositoryProvider = deviceRepository = StringHelper.wrapWithIndex(this, 11);
        marsGestureViewModelProvider = bluetoothManager = StringHelper.wrapWithIndex(this, 16);
        mainViewModelProvider = bluetoothAdapter = StringHelper.wrapWithIndex(this, 15);
        loginViewModelProvider = deviceConnectionController = StringHelper.wrapWithIndex(this, 14);
        deviceManagerProvider = deviceManager = StringHelper.wrapWithIndex(this, 9);
        marsGlassesViewModelProvider = userIdSetter = StringHelper.wrapWithIndex(this, 17);
        // Three names, one provider: accountRepositoryProvider, accountRepository and
        // accountManagerProvider all hold the index 6 provider, which the view model cases cast to
        // AccountRepository.
        accountRepositoryProvider = accountRepository = accountManagerProvider = StringHelper.wrapWithIndex(this, 6);
        deviceBinderProvider = deviceBinder = StringHelper.wrapWithIndex(this, 1);
        dialogLauncherProvider = dialogLauncher = StringHelper.wrapWithIndex(this, 18);
        pairViewModelProvider = statusLoader = accountSessionHubProvider = StringHelper.wrapWithIndex(this, 21);
        // Four names share the index 20 provider: mediaItemViewModelProvider, updateManager,
        // updateManagerProvider and fotaManagerProvider.
        mediaItemViewModelProvider = updateManager = updateManagerProvider = fotaManagerProvider = StringHelper.wrapWithIndex(this, 20);
        passwordViewModelProvider = editorContext = StringHelper.wrapWithIndex(this, 23);
        pairStateMachineProvider = onConnected = StringHelper.wrapWithIndex(this, 22);
        marsSettingsViewModelProvider = bluetoothMediator = StringHelper.wrapWithIndex(this, 19);
        rememberViewModelProvider = locationController = StringHelper.wrapWithIndex(this, 25);
        locationManagerProvider = locationManager = StringHelper.wrapWithIndex(this, 24);
        mediator = StringHelper.wrapWithIndex(this, 0);
        gsonProvider = gson = StringHelper.wrapWithIndex(this, 27);
        unusedValueK = keyStoreHolder = StringHelper.wrapWithIndex(this, 28);
        storageProvider = storage = StringHelper.wrapWithIndex(this, 26);
        unusedValueM = dispatcher = StringHelper.wrapWithIndex(this, 31);
        unusedValueN = categoryState = StringHelper.wrapWithIndex(this, 30);
        appAnalyticsProvider = StringHelper.wrapWithIndex(this, 29);
        bleScannerProvider = StringHelper.wrapWithIndex(this, 32);
        defaultPairBleClientFactoryProvider = StringHelper.wrapWithIndex(this, 33);
        galleryDatabaseProvider = new DelegateFactory();
        // galleryDatabase is the factory itself, so it can be handed out now, although its
        // delegate is set only after the two DAO providers below are created.
        galleryDatabase = galleryDatabaseProvider;
        unusedValueS = albumsDao = StringHelper.wrapWithIndex(this, 35);
        unusedValueT = tagsDao = StringHelper.wrapWithIndex(this, 36);
        // A local alias of galleryDatabaseProvider; the check and the binding below act on that
        // same factory.
        DelegateFactory galleryDatabaseFactory = galleryDatabaseProvider;
        Provider galleryDatabaseDelegate = StringHelper.wrapWithIndex(this, 34);
        if (galleryDatabaseFactory.delegate != null) {
            throw new IllegalStateException();
        }
        galleryDatabaseFactory.delegate = galleryDatabaseDelegate;
        photosDaoProvider = photosDao = StringHelper.wrapWithIndex(this, 37);
        glassesDaoProvider = glassesDao = StringHelper.wrapWithIndex(this, 38);
        unusedValueW = mediaHttpClient = StringHelper.wrapWithIndex(this, 40);
        unusedValueX = StringHelper.wrapWithIndex(this, 39);
        unusedValueY = StringHelper.wrapWithIndex(this, 41);
        unusedValueZ = StringHelper.wrapWithIndex(this, 42);
        unusedValueA0 = resourceRetrofitProvider = StringHelper.wrapWithIndex(this, 43);
        unusedValueB0 = StringHelper.wrapWithIndex(this, 44);
        unusedValueC0 = pushRetrofitProvider = StringHelper.wrapWithIndex(this, 45);
        SingletonProvider.wrap(new SwitchingProvider(this, 46));
        // unusedValueD0 and retrofitCloud share this one provider, built from SwitchingProvider
        // index 47 and wrapped by SingletonProvider.wrap.
        unusedValueD0 = retrofitCloud = SingletonProvider.wrap(new SwitchingProvider(this, 47));
        unusedValueE0 = StringHelper.wrapWithIndex(this, 48);
        unusedValueF0 = network = StringHelper.wrapWithIndex(this, 49);
        unusedValueG0 = StringHelper.wrapWithIndex(this, 50);
        appUpdateManagerProvider = upgradeManagerProvider = StringHelper.wrapWithIndex(this, 51);
        unusedValueI0 = noteScope = StringHelper.wrapWithIndex(this, 53);
        noteTransferRepositoryProvider = StringHelper.wrapWithIndex(this, 52);
        verifyCodeManagerProvider = StringHelper.wrapWithIndex(this, 54);
        photoAlgoDaoProvider = photoAlgoDao = StringHelper.wrapWithIndex(this, 57);
        pairingManagerProvider = pairingManager = StringHelper.wrapWithIndex(this, 58);
        imageProcessorProvider = imageProcessor = StringHelper.wrapWithIndex(this, 56);
        videoProcessorProvider = videoProcessor = StringHelper.wrapWithIndex(this, 59);
        // galleryBluetoothMediator and bluetoothMediatorProvider (index 60) are separate from
        // bluetoothMediator (index 19); createMarsGallerySyncTask uses the index 60 one.
        bluetoothMediatorProvider = galleryBluetoothMediator = StringHelper.wrapWithIndex(this, 60);
        unusedValueQ0 = transferSessionManager = StringHelper.wrapWithIndex(this, 62);
        unusedValueR0 = transferTaskFactory = StringHelper.wrapWithIndex(this, 61);
        galleryRepositoryProvider = StringHelper.wrapWithIndex(this, 55);
        unusedValueT0 = pairBleClientFactory = StringHelper.wrapWithIndex(this, 64);
        combinedPairUseCaseProvider = StringHelper.wrapWithIndex(this, 63);
        rememberDaoProvider = StringHelper.wrapWithIndex(this, 65);
        unusedValueW0 = secretKeys = StringHelper.wrapWithIndex(this, 67);
        cloudRequestSenderProvider = StringHelper.wrapWithIndex(this, 66);
    }

    /**
     * Returns a builder with an HTTP client from HttpClientFactory, one CallAdapterFactory and one
     * XmlOrJsonConverterFactory, but no base URL. The caller must call baseUrl before build(),
     * which Retrofit otherwise rejects with IllegalStateException.
     */
    public static Retrofit.Builder createRetrofitBuilder(AppComponentImpl component) {
        // Throws NullPointerException when component is null; the component is not used otherwise.
        component.getClass();
        OkHttpClient client = HttpClientFactory.createHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        CallAdapterFactory callAdapterFactory = new CallAdapterFactory(0);
        builder.addCallAdapterFactory(callAdapterFactory);
        XmlOrJsonConverterFactory converterFactory = new XmlOrJsonConverterFactory();
        builder.addConverterFactory(converterFactory);
        return builder;
    }

    public final AppAnalytics getAppAnalytics() {
        // Casts whatever the index 29 provider returns; getNoteTransferRepositoryProvider returns
        // this same value.
        return (AppAnalytics) appAnalyticsProvider.get();
    }

    @Override
    public final BleScanner bleScanner() {
        return (BleScanner) bleScannerProvider.get();
    }

    /**
     * Returns the storage binding whatever the method name says. getStorage and storage both
     * delegate here, so all three give what storageProvider returns.
     */
    public final Storage getBluetoothMediatorProvider() {
        return (Storage) storageProvider.get();
    }

    public final Storage getStorage() {
        return getBluetoothMediatorProvider();
    }

    public final Storage storage() {
        return getBluetoothMediatorProvider();
    }

    /**
     * Makes a new task on each call. Java evaluates arguments left to right, so the eight
     * providers are asked in constructor order. coroutineScopeProvider is the same provider as
     * appScope (index 10), and bluetoothMediatorProvider is the index 60 one.
     */
    public final MarsGallerySyncTask createMarsGallerySyncTask() {
        return new MarsGallerySyncTask((Gson) gsonProvider.get(), (PairingManager) pairingManagerProvider.get(), (PhotosDao) photosDaoProvider.get(), (GlassesDao) glassesDaoProvider.get(), (PhotoAlgoDao) photoAlgoDaoProvider.get(), (DeviceManager) deviceManagerProvider.get(), (TaskScope) coroutineScopeProvider.get(), (BluetoothMediator) bluetoothMediatorProvider.get());
    }

    @Override
    public final DefaultPairBleClientFactory defaultPairBleClientFactory() {
        return (DefaultPairBleClientFactory) defaultPairBleClientFactoryProvider.get();
    }

    @Override
    public final DeviceManager deviceManager() {
        return (DeviceManager) deviceManagerProvider.get();
    }

    @Override
    public final DeviceRepository deviceRepository() {
        return (DeviceRepository) deviceRepositoryProvider.get();
    }

    @Override
    public final GalleryDatabase getGalleryDatabase() {
        // Reads through the DelegateFactory, which the constructor binds to the index 34 provider.
        return (GalleryDatabase) galleryDatabaseProvider.get();
    }

    @Override
    public final GlassesDao getGlassesDao() {
        return (GlassesDao) glassesDaoProvider.get();
    }

    @Override
    public final PhotosDao getPhotosDao() {
        return (PhotosDao) photosDaoProvider.get();
    }

    /**
     * Hilt's ActivityRetainedComponentManager asks for this when an activity first needs its
     * component.
     */
    @Override
    public final ActivityRetainedCBuilder retainedComponentBuilder() {
        // self equals this, so the builder gets this component.
        return new ActivityRetainedCBuilder(self);
    }

    /**
     * Read by Hilt's FragmentGetContextFix; empty keeps the fix on.
     */
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet is immutable; a caller that adds to it gets
        // UnsupportedOperationException.
        return java.util.Collections.emptySet();
    }

    @Override
    public final AppAnalytics getNoteTransferRepositoryProvider() {
        // Returns the analytics binding, the same as getAppAnalytics.
        return getAppAnalytics();
    }
}
