/*
 * Builds the objects of the app's Dagger component on demand. A SwitchingProvider holds the
 * component and a fixed index, and get switches on that index to construct the one object that
 * index stands for. Each dependency is read through one of the component's other provider fields,
 * so building one object can in turn build others, and the order of those reads decides what gets
 * created first. The cases cover HTTP clients and Retrofit instances, account and token state,
 * device and Bluetooth control, gallery and note storage, analytics and cloud encryption keys. Any
 * Throwable raised while building, checked or not, leaves get unchanged through rethrow, and an
 * unknown index raises AssertionError.
 */
package app.di;

import Be.D0_2;

import app.account.AccountRepository;
import app.account.DeviceBindingViewModel;
import app.account.TokenRepository;
import app.account.VerifyCodeManager;

import analytics.AnalyticsTracker;
import analytics.BuglyDispatcher;
import analytics.CategoryState;
import analytics.DispatcherRegistry;

import app.auth.AccountApi;
import app.auth.AuthContext;
import app.auth.RequestSigningInterceptor;

import app.bootstrap.BootstrapHelper;
import app.bootstrap.MainBootstrap;

import app.countdown.CloudApi;
import app.countdown.CloudRequestSender;

import app.camera.CompositeAdapter;

import app.crypto.EncryptionKeyHolder;
import app.crypto.KeyStoreHolder;

import app.dialog3.DialogLauncher;

import analytics3.AnalyticsReporter;

import app.connectivity4.LocationController;
import app.connectivity4.LocationManager2;

import app.network2.CallAdapterFactory;
import app.network2.HttpClientFactory;
import app.network2.ProductionEnvironment;
import app.network2.TestEnvironment;
import app.network2.XmlOrJsonConverterFactory;

import app.pair.CombinedPairUseCase;

import app.connectivity3.PairingManager;

import app.persistence.DefaultStorage;

import app.remember.dao.RememberDao;

import app.state.AppDataStore;

import app.storage.BuildVariant;
import app.storage.Storage;

import app.support.SwitchFunction;

import app.update.ContextFunction;
import app.fota.UpdateManager;

import app.upgrade.UpgradeRepository;

import app.user.UserIdSetter;

import com.blankj.utilcode.util.Utils;

import androidx.room.Room;

import com.google.gson.Gson;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import cn.taltenex.mercury.connectivity.BluetoothMediator;
import cn.taltenex.mercury.connectivity.DeviceConnectionController;
import cn.taltenex.mercury.connectivity.OnConnected;
import cn.taltenex.mercury.connectivity.PairComponent_ProvidePairBleClientFactoryFactory;
import cn.taltenex.mercury.connectivity.ble.client.BleScanner;
import cn.taltenex.mercury.connectivity.ble.client.DefaultPairBleClientFactory;
import cn.taltenex.mercury.connectivity.ble.client.PairBleClientFactory;
import cn.taltenex.mercury.connectivity.ble.client.usecase.ManualPairByGlassesUseCase;
import cn.taltenex.mercury.connectivity.ble.client.usecase.ManualPairByPhoneUseCase;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.DeviceModule_ProvideBluetoothAdapterFactory;
import cn.taltenex.mercury.connectivity.device.DeviceModule_ProvideBluetoothManagerFactory;
import cn.taltenex.mercury.connectivity.device.DeviceModule_ProvideDaoFactory;
import cn.taltenex.mercury.connectivity.device.DeviceModule_ProvideDatabaseFactory;
import cn.taltenex.mercury.connectivity.device.data.DeviceDao;
import cn.taltenex.mercury.connectivity.device.data.DeviceDatabase;
import cn.taltenex.mercury.connectivity.device.data.DeviceRepository;
import cn.taltenex.mercury.gallery.database.room.GalleryDatabase;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule_ProvideAlbumsDaoFactory;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule_ProvideGalleryDatabaseFactory;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule_ProvideGlassesDaoFactory;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule_ProvidePhotoAlgoDaoFactory;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule_ProvidePhotosDaoFactory;
import cn.taltenex.mercury.gallery.database.room.di.RoomModule_ProvideTagsDaoFactory;
import cn.taltenex.mercury.gallery.di.GalleryModule_ProvideAppModuleHandleFactory;
import cn.taltenex.mercury.gallery.di.GalleryModule_ProvideGsonFactory;
import cn.taltenex.mercury.gallery.di.GalleryModule_ProvideTransferSessionManagerFactory;
import cn.taltenex.mercury.gallery.process.image.ImageProcessor;
import cn.taltenex.mercury.gallery.process.video.VideoProcessor;
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;
import cn.taltenex.mercury.gallery.x3.transfertask.DeviceType;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.gallery.x3.transfertask.MercuryGallerySyncTask;
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactory;
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactoryModule;
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactoryModule_ProvideTransferTaskFactoryFactory;
import cn.taltenex.mercury.notes.NoteModule_ProvideNoteScopeFactory;
import cn.taltenex.mercury.notes.NoteModule_ProvideNoteTransferRepositoryFactory;
import cn.taltenex.mercury.notes.NoteModule_ProvideNotesServiceFactory;
import cn.taltenex.mercury.record.util.SpsUtil;
import cn.taltenex.mercury.remember.repository.RememberDatabase;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;

import org.greenrobot.eventbus.EventBus;

import app.misc2.e4_2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Packs many bindings into one class: the same get method serves every index, and the index chosen
 * at construction fixes which object a given instance builds.
 */
public final class SwitchingProvider implements Mc.d_2 {
    /**
     * Component whose provider fields supply every dependency read in get; the cases call get on
     * those fields, so constructing one object here can trigger construction of others.
     */
    public final AppComponentImpl componenrt;
    /**
     * Selects the case in get; the switch handles 0 through 67, and any other value ends in
     * AssertionError.
     */
    public final int index;

    /**
     * Stores both values without checks, so an out-of-range index only fails later, when get runs.
     */
    public SwitchingProvider(AppComponentImpl deviceService, int i) {
        this.componenrt = deviceService;
        this.index = i;
    }

    /**
     * Builds the object for this provider's index. Many cases construct a new instance on every
     * call; whether results are cached is decided by how the component wraps this provider, not
     * here. Null checks from Dagger Preconditions and Kotlin Intrinsics stop a case as soon as a
     * missing dependency shows up, before the object is built.
     */
    @Override
    public final Object get() {
        // Catches every Throwable from the switch so rethrow can pass it on unchanged; without
        // this, the checked exceptions from the key store calls in case 67 would need a throws
        // clause that get does not have.
        try {
            switch (this.index) {
            // Calls get on the binder, dialog launcher, Bluetooth mediator and location manager
            // and null-checks each, so all of them are created when the bootstrap object is asked
            // for, although MainBootstrap itself is built with no arguments.
            case 0: {
                DeviceBindingViewModel deviceBinder = (DeviceBindingViewModel) this.componenrt.deviceBinder.get();
                DialogLauncher dialogLauncher = (DialogLauncher) this.componenrt.dialogLauncher.get();
                BluetoothMediator bluetoothMediator = (BluetoothMediator) this.componenrt.bluetoothMediator.get();
                // The context's value is not kept; the check only makes this case fail with
                // NullPointerException when the application module holds no context.
                Preconditions.checkNotNullFromProvides(this.componenrt.applicationModule.context);
                Intrinsics.checkNotNullParameter((LocationManager2) this.componenrt.locationManager.get(), "locationRepo");
                zf.d_2.a.a("Init..");
                Intrinsics.checkNotNullParameter(deviceBinder, "deviceBindHandler");
                Intrinsics.checkNotNullParameter(dialogLauncher, "dialogActivityLauncher");
                Intrinsics.checkNotNullParameter(bluetoothMediator, "bluetoothMediator");
                return new MainBootstrap();
            }
            case 1:
                return new DeviceBindingViewModel(
                        (TokenRepository) this.componenrt.tokenRepository.get(),
                        (AccountRepository) this.componenrt.accountRepository.get(),
                        (DeviceManager) this.componenrt.deviceManager.get());
            case 2: {
                // Uses the retrofit field, while the account repository in case 6 and the
                // verify-code manager in case 54 read retrofitAlt instead.
                Retrofit retrofit = (Retrofit) this.componenrt.retrofit.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create returns a dynamic proxy implementing AccountApi; the following
                // check and cast only confirm that the result is non-null and of that type.
                Object service = retrofit.create(AccountApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                AccountApi accountApi = (AccountApi) service;
                AppDataStore stateStore = (AppDataStore) this.componenrt.stateStore.get();
                return new TokenRepository(accountApi, stateStore);
            }
            case 3: {
                // Starts from the component's shared builder, then sets the httpClient field as
                // client and the account base URL; Retrofit's build throws IllegalStateException
                // when no base URL is set, so that step cannot be dropped.
                OkHttpClient client = (OkHttpClient) this.componenrt.httpClient.get();
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                Intrinsics.checkNotNullParameter(client, "client");
                builder.client(client);
                builder.baseUrl(ProductionEnvironment.INSTANCE.accountBaseUrl);
                return builder.build();
            }
            case 4: {
                // Layers a RequestSigningInterceptor backed by the state store onto a new client
                // from HttpClientFactory. newBuilder keeps the factory client's own interceptors
                // and adds this one after them, so it runs last among the application
                // interceptors.
                OkHttpClient httpClient = HttpClientFactory.createHttpClient();
                AppDataStore stateStore = (AppDataStore) this.componenrt.stateStore.get();
                RequestSigningInterceptor auth = new RequestSigningInterceptor(stateStore);
                OkHttpClient.Builder builder = httpClient.newBuilder();
                builder.interceptors().add(auth);
                // Equivalent to builder.build(); the new client shares the factory client's
                // connection pool and dispatcher, as OkHttp's newBuilder does.
                return new OkHttpClient(builder);
            }
            case 5: {
                // Builds the data store from the application context and fails with
                // NullPointerException before anything is created if the module holds no context.
                Context context = this.componenrt.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return new AppDataStore(w2.e_2.a(new ContextFunction(context, 3)));
            }
            case 6: {
                // Gathers six constructor arguments; the AccountApi here is a separate proxy
                // created from retrofitAlt, not the one case 2 creates from retrofit.
                Context context = this.componenrt.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                AppDataStore stateStore = (AppDataStore) this.componenrt.stateStore.get();
                Retrofit retrofit = (Retrofit) this.componenrt.retrofitAlt.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(AccountApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                AccountApi accountApi = (AccountApi) service;
                TokenRepository tokenRepository = (TokenRepository) this.componenrt.tokenRepository.get();
                DeviceManager deviceManager = (DeviceManager) this.componenrt.deviceManager.get();
                UserIdSetter userIdSetter = (UserIdSetter) this.componenrt.userIdSetter.get();
                return new AccountRepository(context, stateStore, accountApi, tokenRepository, deviceManager, userIdSetter);
            }
            case 7: {
                // Copies the retrofit field with newBuilder, which keeps its base URL, converters
                // and call adapters, and swaps only the client for httpClientAlt, so both Retrofit
                // instances reach the same host through different clients.
                OkHttpClient client = (OkHttpClient) this.componenrt.httpClientAlt.get();
                Retrofit retrofit = (Retrofit) this.componenrt.retrofit.get();
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Retrofit.Builder builder = retrofit.newBuilder();
                builder.client(client);
                return builder.build();
            }
            case 8: {
                // Adds an AuthContext built on the token repository to a copy of the httpClient
                // field; the copy keeps every interceptor that client already has, and the new one
                // runs after them.
                OkHttpClient client = (OkHttpClient) this.componenrt.httpClient.get();
                TokenRepository tokenRepository = (TokenRepository) this.componenrt.tokenRepository.get();
                AuthContext auth = new AuthContext(tokenRepository);
                Intrinsics.checkNotNullParameter(client, "client");
                OkHttpClient.Builder builder = client.newBuilder();
                builder.interceptors().add(auth);
                return new OkHttpClient(builder);
            }
            case 9:
                // Builds the device manager from the app scope, device repository and connection
                // controller, each read through its own component field.
                return new DeviceManager(
                        (CoroutineScope) this.componenrt.appScope.get(),
                        (DeviceRepository) this.componenrt.deviceRepository.get(),
                        (DeviceConnectionController) this.componenrt.deviceConnectionController.get());
            case 10: {
                // Fails with NullPointerException if the static dispatcher field is null, before
                // any scope is built from it.
                Fe.f_2 dispatcher = ye.H_2.a;
                Preconditions.checkNotNullFromProvides(dispatcher);
                return ye.A_2.a(e4_2.d(ye.A_2.d(), dispatcher));
            }
            case 11:
                return new DeviceRepository(
                        (CoroutineScope) this.componenrt.appScope.get(),
                        (DeviceDao) this.componenrt.deviceDao.get());
            case 12:
                // Obtains the device DAO from the device database field, so asking for the DAO
                // goes through that database.
                return DeviceModule_ProvideDaoFactory.provideDao(
                        (DeviceDatabase) this.componenrt.deviceDatabase.get());
            case 13: {
                Context context = this.componenrt.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // Passes the deviceDao provider itself, not its value, so no DAO is built while
                // the database is being built; a DAO obtained as in case 12 needs a database, and
                // this defers that lookup until the database code calls the provider.
                return DeviceModule_ProvideDatabaseFactory.provideDatabase(
                        context,
                        (CoroutineScope) this.componenrt.appScope.get(),
                        this.componenrt.deviceDao);
            }
            case 14:
                return new DeviceConnectionController(
                        (CoroutineScope) this.componenrt.appScope.get(),
                        (BluetoothAdapter) this.componenrt.bluetoothAdapter.get());
            case 15:
                // The adapter is derived from the BluetoothManager field, and case 16 obtains a
                // manager from the application context.
                return DeviceModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(
                        (BluetoothManager) this.componenrt.bluetoothManager.get());
            case 16: {
                Context context = this.componenrt.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                return DeviceModule_ProvideBluetoothManagerFactory.provideBluetoothManager(context);
            }
            case 17:
                return NoteModule_ProvideNotesServiceFactory.provideNotesService(
                        this.componenrt.noteModule);
            case 18: {
                // Registers each new DialogLauncher with the process-wide default EventBus.
                // EventBus throws an EventBusException if the class has no @Subscribe methods, and
                // the registration keeps the instance reachable until something unregisters it.
                DialogLauncher dialogLauncher = new DialogLauncher();
                EventBus.getDefault().register(dialogLauncher);
                return dialogLauncher;
            }
            case 19:
                return new BluetoothMediator(
                        (UpdateManager) this.componenrt.updateManager.get(),
                        (OnConnected) this.componenrt.onConnected.get());
            case 20:
                // Reads the statusLoader field as an AccountSessionHub; if that field yields
                // another type, the cast throws ClassCastException.
                return new UpdateManager(
                        (DeviceBindingViewModel) this.componenrt.deviceBinder.get(),
                        (AccountSessionHub) this.componenrt.statusLoader.get());
            case 21:
                return new AccountSessionHub(
                        (AccountRepository) this.componenrt.accountRepository.get());
            case 22:
                return new OnConnected(
                        (UserAuthAnalytics) this.componenrt.editorContext.get());
            case 23: {
                // Requires a non-null app scope before anything is built. The instance given to
                // the FloatEditorState action is the same one returned, so whatever that action
                // updates is visible through the returned object.
                CoroutineScope appScope = (CoroutineScope) this.componenrt.appScope.get();
                Intrinsics.checkNotNullParameter(appScope, "appScope");
                UserAuthAnalytics editorContext = new UserAuthAnalytics();
                D0_2 source = AnalyticsReporter.activityCount;
                Be.j_2 flow = Be.H_2.n(new Be.a0_2(source, 2));
                FloatEditorState action = new FloatEditorState(editorContext, null);
                // Collects the flow into the editor context for the lifetime of the app scope.
                Be.H_2.y(new Be.M_2(7, flow, action), appScope);
                return editorContext;
            }
            case 24:
                return new LocationManager2(
                        (CoroutineScope) this.componenrt.appScope.get(),
                        (LocationController) this.componenrt.locationController.get());
            case 25:
                return new LocationController();
            case 26: {
                // Fixes the build variant to OfficialProd; the same value goes to DefaultStorage
                // and supplies the alias for its EncryptionKeyHolder, so a change of variant
                // changes both together.
                BuildVariant variant = BuildVariant.OfficialProd;
                Preconditions.checkNotNullFromProvides(variant);
                Gson gson = (Gson) this.componenrt.gson.get();
                Intrinsics.checkNotNullParameter(gson, "gson");
                // A new CompositeAdapter and SwitchFunction are built on every call, separate from
                // the ones case 29 builds with the same arguments.
                CompositeAdapter adapter = new CompositeAdapter(gson, 4);
                SwitchFunction function = new SwitchFunction(20);
                KeyStoreHolder keyStoreHolder = (KeyStoreHolder) this.componenrt.keyStoreHolder.get();
                Preconditions.checkNotNullFromProvides(variant);
                // Fails before the alias is read if the key store holder is null.
                Intrinsics.checkNotNullParameter(keyStoreHolder, "symmetricStore");
                String keyAlias = variant.getAlias();
                EncryptionKeyHolder keyHolder = new EncryptionKeyHolder(keyStoreHolder, keyAlias);
                return new DefaultStorage(variant, adapter, function, keyHolder);
            }
            case 27:
                return GalleryModule_ProvideGsonFactory.provideGson(
                        this.componenrt.galleryModule);
            case 28:
                return new KeyStoreHolder();
            case 29: {
                // Resolves the category state and storage fields and checks them before building
                // the tracker; the adapter and function are created fresh on this call, so two
                // trackers never share them.
                CategoryState categoryState = (CategoryState) this.componenrt.categoryState.get();
                Storage storage = (Storage) this.componenrt.storage.get();
                SwitchFunction function = new SwitchFunction(20);
                Gson gson = (Gson) this.componenrt.gson.get();
                Intrinsics.checkNotNullParameter(gson, "gson");
                CompositeAdapter adapter = new CompositeAdapter(gson, 4);
                Intrinsics.checkNotNullParameter(categoryState, "dataSource");
                Intrinsics.checkNotNullParameter(storage, "storage");
                De.c_2 dispatcher = ye.A_2.c();
                return new AnalyticsTracker(categoryState, storage, function, adapter, dispatcher);
            }
            case 30: {
                // Wraps the dispatcher field, turns it into an array and appends it to the shared
                // DispatcherRegistry.listeners list, then returns a new CategoryState; the
                // registration is a side effect that happens on every call of this case.
                BuglyDispatcher dispatcher = (BuglyDispatcher) this.componenrt.dispatcher.get();
                int ignored = ha.N_2.c;
                ha.q0_2 singleton = new ha.q0_2(dispatcher);
                List list = ae.n.T(singleton);
                CategoryState categoryState = new CategoryState();
                // Sets the category to Default on the new instance before it is returned, so no
                // caller sees it without a category.
                categoryState.category = "Default";
                BuglyDispatcher defaultDispatcher = DispatcherRegistry.instance;
                BuglyDispatcher[] array = (BuglyDispatcher[]) list.toArray(new BuglyDispatcher[0]);
                // Arrays.copyOf with the array's own length gives a same-size copy, for example
                // one element in, one element out, so the registry receives an array distinct from
                // the one toArray returned.
                BuglyDispatcher[] dispatchers = Arrays.copyOf(array, array.length);
                Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
                ArrayList registered = DispatcherRegistry.listeners;
                // Registers the dispatcher globally.
                synchronized (registered) {
                    // Holding the list's monitor keeps this append from interleaving with other
                    // code that locks the same list; a second call appends the dispatcher again,
                    // since nothing here checks for duplicates.
                    ae.t_2.o(registered, dispatchers);
                }
                return categoryState;
            }
            case 31:
                return new BuglyDispatcher(1);
            case 32: {
                // Contexts.getApplication resolves the module's context to its Application, and
                // the scanner receives that Application rather than an arbitrary context.
                Application application = Contexts.getApplication(this.componenrt.applicationModule.context);
                Preconditions.checkNotNullFromProvides(application);
                return new BleScanner(application);
            }
            case 33:
                return new DefaultPairBleClientFactory();
            case 34: {
                RoomModule roomModule = this.componenrt.roomModule;
                Context context = this.componenrt.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                CoroutineScope appScope = (CoroutineScope) this.componenrt.appScope.get();
                // Passes albumsDao::get and tagsDao::get as deferred lookups rather than DAO
                // values, so no DAO exists before the gallery database; cases 35 and 36 read those
                // DAOs from a gallery database.
                return RoomModule_ProvideGalleryDatabaseFactory.provideGalleryDatabase(
                        roomModule,
                        context,
                        (ye.x_2) appScope,
                        this.componenrt.albumsDao::get,
                        this.componenrt.tagsDao::get);
            }
            case 35:
                // Each gallery DAO case, here and in cases 36, 37, 38 and 57, takes the same
                // roomModule and galleryDatabase field, so every DAO comes from whatever database
                // that field yields.
                return RoomModule_ProvideAlbumsDaoFactory.provideAlbumsDao(
                        this.componenrt.roomModule,
                        (GalleryDatabase) this.componenrt.galleryDatabase.get());
            case 36:
                return RoomModule_ProvideTagsDaoFactory.provideTagsDao(
                        this.componenrt.roomModule,
                        (GalleryDatabase) this.componenrt.galleryDatabase.get());
            case 37:
                return RoomModule_ProvidePhotosDaoFactory.providePhotosDao(
                        this.componenrt.roomModule,
                        (GalleryDatabase) this.componenrt.galleryDatabase.get());
            case 38:
                return RoomModule_ProvideGlassesDaoFactory.provideGlassesDao(
                        this.componenrt.roomModule,
                        (GalleryDatabase) this.componenrt.galleryDatabase.get());
            case 39: {
                // Sets the mediaHttpClient field as its client; case 41 uses the same media base
                // URL but sets no client itself, keeping whatever the shared builder carries.
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                OkHttpClient client = (OkHttpClient) this.componenrt.mediaHttpClient.get();
                Intrinsics.checkNotNullParameter(client, "client");
                builder.client(client);
                builder.baseUrl(ProductionEnvironment.INSTANCE.mediaBaseUrl);
                return builder.build();
            }
            case 40: {
                // Builds on a new HttpClientFactory client rather than the httpClient field, so it
                // gets an AuthContext, here given the account repository, but not the
                // RequestSigningInterceptor that case 4 adds.
                OkHttpClient httpClient = HttpClientFactory.createHttpClient();
                AccountRepository accountRepository = (AccountRepository) this.componenrt.accountRepository.get();
                AuthContext auth = new AuthContext(accountRepository);
                OkHttpClient.Builder builder = httpClient.newBuilder();
                builder.interceptors().add(auth);
                return new OkHttpClient(builder);
            }
            case 41: {
                // This case and cases 42 to 47 and 49 start from createRetrofitBuilder and only
                // set a base URL, so they differ from one another by host alone.
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                builder.baseUrl(ProductionEnvironment.INSTANCE.mediaBaseUrl);
                return builder.build();
            }
            case 42: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                builder.baseUrl(ProductionEnvironment.INSTANCE.weatherBaseUrl);
                return builder.build();
            }
            case 43: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                builder.baseUrl(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
                return builder.build();
            }
            case 44: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                // Uses a literal base URL rather than an environment field.
                builder.baseUrl("https://service.example");
                return builder.build();
            }
            case 45: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                builder.baseUrl(ProductionEnvironment.INSTANCE.xgBaseUrl);
                return builder.build();
            }
            case 46: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                // Takes its base URL from TestEnvironment, while the neighbouring cases read
                // ProductionEnvironment.
                builder.baseUrl(TestEnvironment.INSTANCE.baseUrl);
                return builder.build();
            }
            case 47: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                builder.baseUrl(ProductionEnvironment.INSTANCE.sharedBaseUrl);
                return builder.build();
            }
            case 48: {
                // Builds Retrofit from scratch instead of calling createRetrofitBuilder, so none
                // of the shared builder's settings apply; the client gets one extra interceptor,
                // and this instance has only the call adapter and converter factories added below.
                OkHttpClient httpClient = HttpClientFactory.createHttpClient();
                Retrofit.Builder builder = new Retrofit.Builder();
                OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
                df.a_2 interceptor = new df.a_2(1);
                clientBuilder.interceptors().add(interceptor);
                builder.client(new OkHttpClient(clientBuilder));
                CallAdapterFactory callAdapterFactory = new CallAdapterFactory(0);
                builder.addCallAdapterFactory(callAdapterFactory);
                XmlOrJsonConverterFactory converterFactory = new XmlOrJsonConverterFactory();
                builder.addConverterFactory(converterFactory);
                builder.baseUrl(ProductionEnvironment.INSTANCE.audioBaseUrl);
                return builder.build();
            }
            case 49: {
                Retrofit.Builder builder = AppComponentImpl.createRetrofitBuilder(this.componenrt);
                builder.baseUrl(ProductionEnvironment.INSTANCE.fotaBaseUrl);
                return builder.build();
            }
            case 50:
                return new BootstrapHelper();
            case 51:
                return new UpgradeRepository(new SwitchFunction(16));
            case 52:
                // Reads the noteScope field, cast to the scope type the factory takes, together
                // with the device manager; case 53 obtains a scope from the same note module.
                return NoteModule_ProvideNoteTransferRepositoryFactory.provideNoteTransferRepository(
                        this.componenrt.noteModule,
                        (ye.x_2) this.componenrt.noteScope.get(),
                        (DeviceManager) this.componenrt.deviceManager.get());
            case 53:
                return NoteModule_ProvideNoteScopeFactory.provideNoteScope(
                        this.componenrt.noteModule);
            case 54: {
                // Creates its own AccountApi proxy from retrofitAlt; each Retrofit.create call
                // yields a new proxy, so the verify-code manager does not share the one built in
                // case 6.
                Retrofit retrofit = (Retrofit) this.componenrt.retrofitAlt.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(AccountApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                AccountApi accountApi = (AccountApi) service;
                return new VerifyCodeManager(accountApi);
            }
            case 55: {
                // Resolves ten dependencies before building the repository; the mediator here is
                // the gallery package's own BluetoothMediator, a different type from the
                // connectivity mediator built in case 19.
                ImageProcessor imageProcessor = (ImageProcessor) this.componenrt.imageProcessor.get();
                VideoProcessor videoProcessor = (VideoProcessor) this.componenrt.videoProcessor.get();
                DeviceManager deviceManager = (DeviceManager) this.componenrt.deviceManager.get();
                cn.taltenex.mercury.gallery.x3.BluetoothMediator mediator = (cn.taltenex.mercury.gallery.x3.BluetoothMediator) this.componenrt.galleryBluetoothMediator.get();
                Context context = this.componenrt.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                CoroutineScope appScope = (CoroutineScope) this.componenrt.appScope.get();
                GlassesDao glassesDao = (GlassesDao) this.componenrt.glassesDao.get();
                PhotosDao photosDao = (PhotosDao) this.componenrt.photosDao.get();
                PhotoAlgoDao photoAlgoDao = (PhotoAlgoDao) this.componenrt.photoAlgoDao.get();
                TransferTaskFactory transferTaskFactory = (TransferTaskFactory) this.componenrt.transferTaskFactory.get();
                return new GalleryRepository(imageProcessor, videoProcessor, deviceManager, mediator, context,
                        appScope, glassesDao, photosDao, photoAlgoDao, transferTaskFactory);
            }
            case 56:
                return new ImageProcessor(
                        (CoroutineScope) this.componenrt.appScope.get(),
                        (PhotoAlgoDao) this.componenrt.photoAlgoDao.get(),
                        (PhotosDao) this.componenrt.photosDao.get(),
                        (DeviceManager) this.componenrt.deviceManager.get(),
                        (PairingManager) this.componenrt.pairingManager.get());
            case 57:
                return RoomModule_ProvidePhotoAlgoDaoFactory.providePhotoAlgoDao(
                        this.componenrt.roomModule,
                        (GalleryDatabase) this.componenrt.galleryDatabase.get());
            case 58:
                return GalleryModule_ProvideAppModuleHandleFactory.provideAppModuleHandle(
                        this.componenrt.galleryModule);
            case 59:
                // Unlike ImageProcessor in case 56, VideoProcessor also takes the glasses DAO, and
                // the two constructors take the shared dependencies in different orders.
                return new VideoProcessor(
                        (CoroutineScope) this.componenrt.appScope.get(),
                        (GlassesDao) this.componenrt.glassesDao.get(),
                        (PhotoAlgoDao) this.componenrt.photoAlgoDao.get(),
                        (PhotosDao) this.componenrt.photosDao.get(),
                        (PairingManager) this.componenrt.pairingManager.get(),
                        (DeviceManager) this.componenrt.deviceManager.get());
            case 60:
                return new cn.taltenex.mercury.gallery.x3.BluetoothMediator(
                        (PairingManager) this.componenrt.pairingManager.get());
            case 61: {
                // Fills a six-slot array as key, value pairs: MERCURY and its task, MERCURY_LITE
                // and its task, MARS and its task, then hands it to the module to build the
                // transfer task factory.
                AppComponentImpl component = this.componenrt;
                TransferTaskFactoryModule module = component.transferTaskFactoryModule;
                DeviceType mercury = DeviceType.MERCURY;
                // Slot 0 is filled at once; the other slots are filled only after all three tasks
                // exist.
                Object[] entries = new Object[6];
                entries[0] = mercury;
                CoroutineScope appScope = (CoroutineScope) component.appScope.get();
                TransferSessionManager sessionManager = (TransferSessionManager) component.transferSessionManager.get();
                cn.taltenex.mercury.gallery.x3.BluetoothMediator mediator = (cn.taltenex.mercury.gallery.x3.BluetoothMediator) component.galleryBluetoothMediator.get();
                PhotosDao photosDao = (PhotosDao) component.photosDao.get();
                Gson gson = (Gson) component.gson.get();
                DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                MercuryGallerySyncTask mercuryTask = new MercuryGallerySyncTask(appScope, sessionManager, mediator,
                        photosDao, gson, deviceManager);
                DeviceType mercuryLite = DeviceType.MERCURY_LITE;
                // MERCURY_LITE and MARS each get a MarsGallerySyncTask from a separate
                // createMarsGallerySyncTask call, while MERCURY alone gets a
                // MercuryGallerySyncTask built from six dependencies.
                MarsGallerySyncTask mercuryLiteTask = component.createMarsGallerySyncTask();
                DeviceType mars = DeviceType.MARS;
                MarsGallerySyncTask marsTask = component.createMarsGallerySyncTask();
                ha.t_2.d(mercury, mercuryTask);
                ha.t_2.d(mercuryLite, mercuryLiteTask);
                ha.t_2.d(mars, marsTask);
                entries[1] = mercuryTask;
                entries[2] = mercuryLite;
                entries[3] = mercuryLiteTask;
                entries[4] = mars;
                entries[5] = marsTask;
                return TransferTaskFactoryModule_ProvideTransferTaskFactoryFactory.provideTransferTaskFactory(module,
                        ha.i0_2.b(3, entries, null));
            }
            case 62:
                return GalleryModule_ProvideTransferSessionManagerFactory.provideTransferSessionManager(
                        this.componenrt.galleryModule);
            case 63: {
                // Only the glasses-side use case needs the BLE client factory; the phone-side one
                // is built with no arguments.
                ManualPairByPhoneUseCase byPhone = new ManualPairByPhoneUseCase();
                PairBleClientFactory factory = (PairBleClientFactory) this.componenrt.pairBleClientFactory.get();
                ManualPairByGlassesUseCase byGlasses = new ManualPairByGlassesUseCase(factory);
                return new CombinedPairUseCase(byPhone, byGlasses);
            }
            case 64:
                return PairComponent_ProvidePairBleClientFactoryFactory.providePairBleClientFactory();
            case 65: {
                // Opens the per-user Room database with double-checked locking on
                // RememberDatabase.instance: the unlocked read skips the lock once the database
                // exists, and the second read inside the lock stops two threads from both building
                // it.
                com.amap.api.col._3nl.a0_2 lock = RememberDatabase.lock;
                Context context = Utils.getApp();
                Intrinsics.checkNotNullExpressionValue(context, "getApp(...)");
                Application application = Utils.getApp();
                Intrinsics.checkNotNullExpressionValue(application, "getApp(...)");
                // The database name joins a fixed prefix with the stored user id, for example user
                // id 42 gives remember_db_42; a null id fails checkNotNull before any name is
                // formed.
                String userId = SpsUtil.getUserId(application);
                Intrinsics.checkNotNull(userId);
                String name = "remember_db_".concat(userId);
                RememberDatabase database = RememberDatabase.instance;
                // The name only matters on the first build; once instance is set, later calls
                // return that database whatever the current user id is.
                if (database == null) {
                    synchronized (lock) {
                        database = RememberDatabase.instance;
                        if (database == null) {
                            Context applicationContext = context.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Builds with the application context, so the database kept in a
                            // static field does not hold a shorter-lived context.
                            database = Room.databaseBuilder(applicationContext, RememberDatabase.class, name).build();
                            RememberDatabase.instance = database;
                        }
                    }
                }
                // Hands out a DAO from the shared database; checkNotNullFromProvides throws
                // NullPointerException if the database returns none.
                RememberDao rememberDao = database.rememberDao();
                Preconditions.checkNotNullFromProvides(rememberDao);
                return rememberDao;
            }
            case 66: {
                // Pairs a CloudApi proxy made from retrofitCloud with the secretKeys field's
                // array; the array is passed by reference, so its order and contents reach
                // CloudRequestSender as they are.
                Retrofit retrofit = (Retrofit) this.componenrt.retrofitCloud.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(CloudApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                CloudApi cloudApi = (CloudApi) service;
                SecretKey[] keys = (SecretKey[]) this.componenrt.secretKeys.get();
                Intrinsics.checkNotNullParameter(keys, "secretKeys");
                return new CloudRequestSender(cloudApi, keys);
            }
            case 67: {
                // Asks for a BKS key store from the provider registered as "BC". getInstance
                // throws NoSuchProviderException if that provider is not installed.
                // Android carries BouncyCastle as "BC"; elsewhere (a plain JVM, Robolectric) it is registered here.
                if (java.security.Security.getProvider("BC") == null) {
                    java.security.Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
                }
                KeyStore keyStore = KeyStore.getInstance("BKS", "BC");
                // Opens keyStore.bks from the app's assets; AssetManager.open throws IOException
                // when the asset is missing, and that exception leaves get through rethrow.
                InputStream keyStoreStream = Utils.getApp().getAssets().open("keyStore.bks");
                try {
                    keyStore.load(keyStoreStream, "KEYSTORE_PASSWORD".toCharArray());
                    keyStoreStream.close();
                } catch (Exception e) {
                    String error = "e=" + e.getMessage() + e.toString();
                    Object[] args = new Object[0];
                    zf.d_2.a.a(error, args);
                    throw e;
                }
                // Reads the entries with aliases key and iv and returns them in that order;
                // KeyStore.getKey returns null for an alias that does not exist, so either slot of
                // the array can be null.
                SecretKey key = (SecretKey) keyStore.getKey("key", "KEYSTORE_PASSWORD".toCharArray());
                SecretKey iv = (SecretKey) keyStore.getKey("iv", "KEYSTORE_PASSWORD".toCharArray());
                return new SecretKey[]{key, iv};
            }
            default: {
                // Any index outside 0 to 67 reaches this branch, and the AssertionError carries
                // the index so the bad value shows in the error.
                int i = this.index;
                throw new AssertionError(i);
            }
            }
        } catch (Throwable error) {
            // rethrow never returns; the throw in front only tells the compiler that this path
            // ends, while the original Throwable leaves get unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is not checked at run time, so any Throwable,
     * checked ones included, is thrown as it is without being declared or wrapped; the
     * RuntimeException return type only lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
